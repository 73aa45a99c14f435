/*
 * Defines a hostile centipede mob and ties it into the mod's element system: initElements builds
 * the EntityType and spawn egg, init queues attribute setup, and a client-only handler binds a
 * renderer that draws Modelcentipede with a fixed texture. CustomEntity holds the server-side
 * behaviour (combat and wandering goals, the extra item at death, generic hurt and death sounds).
 * Modelcentipede builds a head plus a chain of seven body segments, each carrying four legs, and
 * swings body and legs from limbSwing in two opposite phases. The static entity field links all of
 * these, so initElements must run before setup, rendering or spawning reads it.
 */
package net.tordazo.druid_forest.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.druid_forest.DruidForestModElements;
import net.tordazo.druid_forest.item.AntennaOfCentipedeItem;
import net.tordazo.druid_forest.itemgroup.DruidyForestTabItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DruidForestModElements.ModElement.Tag
public class CentipedeEntity extends DruidForestModElements.ModElement {
	/**
	 * Shared EntityType used by the suppliers, the renderer, the attribute setup and
	 * CustomEntity's packet constructor; it stays null until initElements assigns it, so anything
	 * reading it earlier gets null.
	 */
	public static EntityType entity = null;
	public CentipedeEntity(DruidForestModElements instance) {
		super(instance, 23);
		// Registers a handler instance on the mod event bus so its @SubscribeEvent method receives
		// the model registry event later in loading.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds the type once with a 0.6 by 1.1 size, a tracking range of 64, updates every 3
		// ticks and velocity updates on; setCustomClientFactory routes client-side construction to
		// the FMLPlayMessages.SpawnEntity constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.1f))
						.func_206830_a("centipede").setRegistryName("centipede");
		// Both suppliers read the static field when called rather than capturing it now, so they
		// see the type assigned just above.
		elements.entities.add(() -> entity);
		// The spawn egg takes the two integer colours as given and lives in the mod's own item
		// group under a separate registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -7441842, -10973841, new Item.Properties().func_200916_a(DruidyForestTabItemGroup.tab))
				.setRegistryName("centipede_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queues setupAttributes through DeferredWorkQueue instead of running it inside the common
		// setup event; entity must already be set by initElements when it runs.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Client-only listener that binds the entity type to an anonymous MobRenderer using a fresh
	 * Modelcentipede and a 0.5 value as the third argument.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcentipede(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture location for every entity passed in, so all
						// centipedes look alike.
						return new ResourceLocation("druid_forest:textures/centipede.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the attribute map MobEntity.func_233666_p_ returns, overrides four attributes
	 * with 0.3, 23, 0 and 6, builds it and stores the result keyed by entity; each func_233815_a_
	 * result is reassigned so the chain continues on the returned map.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 23);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 0);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}
	/**
	 * Server and client instance of the mob; the goals, drop and sounds below apply to every
	 * centipede spawned from the type.
	 */
	public static class CustomEntity extends MonsterEntity {
		@SuppressWarnings("unchecked")
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the main constructor with the static entity, so a spawn packet arriving
			// before initElements has run would pass null; the unchecked warning comes from entity
			// being a raw EntityType.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawning packet, which is what lets the client build the entity
			// through the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls super first so any goals the parent class adds stay in place before these are
			// appended.
			super.func_184651_r();
			// Melee, random-walk and look goals go into field_70714_bg while the retaliation and
			// target-finding goals go into field_70715_bh, each with its own integer passed first.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The empty Class array gives HurtByTargetGoal no extra types alongside the attacker.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets players, iron golems, server players and snow golems with both boolean flags
			// false in each case.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, SnowGolemEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distance is passed in.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the parent's handling of source, looting and recentlyHitIn, then always adds
			// exactly one AntennaOfCentipedeItem.block item on top of it, independent of looting
			// or whether the hit was recent.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AntennaOfCentipedeItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by name in the Forge sound registry on each call instead of
			// holding a field; the damage source does not change which sound is used.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Model tree rooted at head and body0; every other part is reached only through a parent's
	 * func_78792_a, so a part not added to a parent is never drawn.
	 */
	public static class Modelcentipede extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer ear0;
		private final ModelRenderer ear1;
		private final ModelRenderer body0;
		private final ModelRenderer body1;
		private final ModelRenderer body2;
		private final ModelRenderer body3;
		private final ModelRenderer body4;
		private final ModelRenderer body5;
		private final ModelRenderer body6;
		private final ModelRenderer tail0;
		private final ModelRenderer tail1;
		/**
		 * The leg fields are declared in a mixed order, but in the constructor each body segment
		 * takes four consecutive numbers, body0 holding leg0 to leg3 and body6 holding leg24 to
		 * leg27.
		 */
		private final ModelRenderer leg24;
		private final ModelRenderer leg27;
		private final ModelRenderer leg25;
		private final ModelRenderer leg26;
		private final ModelRenderer leg21;
		private final ModelRenderer leg23;
		private final ModelRenderer leg20;
		private final ModelRenderer leg22;
		private final ModelRenderer leg16;
		private final ModelRenderer leg18;
		private final ModelRenderer leg17;
		private final ModelRenderer leg19;
		private final ModelRenderer leg13;
		private final ModelRenderer leg15;
		private final ModelRenderer leg12;
		private final ModelRenderer leg14;
		private final ModelRenderer leg8;
		private final ModelRenderer leg10;
		private final ModelRenderer leg9;
		private final ModelRenderer leg11;
		private final ModelRenderer leg4;
		private final ModelRenderer leg6;
		private final ModelRenderer leg5;
		private final ModelRenderer leg7;
		private final ModelRenderer leg0;
		private final ModelRenderer leg2;
		private final ModelRenderer leg1;
		private final ModelRenderer leg3;

		public Modelcentipede() {
			// Both texture dimensions are 64, which the func_78784_a offsets below stay inside.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			// Head and body0 share the pivot (0, 17, -19); the head box runs from z -7 to 0 and
			// body0 from z 0 to 6, so the head sits directly in front of the first segment.
			head.func_78793_a(0.0F, 17.0F, -19.0F);
			head.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, -7.0F, 6.0F, 6.0F, 7.0F, 0.0F, false);
			ear0 = new ModelRenderer(this);
			ear0.func_78793_a(-3.0F, 0.0F, -7.0F);
			head.func_78792_a(ear0);
			// The ears get opposite y angles of ±0.3054 so they splay apart; func_225597_a_ never
			// writes ear angles, so these constructor values stay fixed.
			setRotationAngle(ear0, 0.0F, 0.3054F, 0.0F);
			ear0.func_78784_a(24, 12).func_228303_a_(-1.0F, 0.0F, -10.0F, 3.0F, 0.0F, 10.0F, 0.0F, false);
			ear1 = new ModelRenderer(this);
			ear1.func_78793_a(2.0F, 0.0F, -7.0F);
			head.func_78792_a(ear1);
			setRotationAngle(ear1, 0.0F, -0.3054F, 0.0F);
			ear1.func_78784_a(0, 13).func_228303_a_(-1.0F, 0.0F, -10.0F, 3.0F, 0.0F, 10.0F, 0.0F, false);
			body0 = new ModelRenderer(this);
			body0.func_78793_a(0.0F, 17.0F, -19.0F);
			body0.func_78784_a(40, 12).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			body1 = new ModelRenderer(this);
			// Each following segment is placed 6 units along z from its parent and added to it,
			// matching the 6-unit box length, so body0 to body6 form one continuous chain 42 units
			// long.
			body1.func_78793_a(0.0F, 0.0F, 6.0F);
			body0.func_78792_a(body1);
			body1.func_78784_a(24, 40).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 0.0F, 6.0F);
			body1.func_78792_a(body2);
			body2.func_78784_a(0, 40).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			body3 = new ModelRenderer(this);
			body3.func_78793_a(0.0F, 0.0F, 6.0F);
			body2.func_78792_a(body3);
			body3.func_78784_a(24, 28).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			body4 = new ModelRenderer(this);
			body4.func_78793_a(0.0F, 0.0F, 6.0F);
			body3.func_78792_a(body4);
			body4.func_78784_a(0, 28).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			body5 = new ModelRenderer(this);
			body5.func_78793_a(0.0F, 0.0F, 6.0F);
			body4.func_78792_a(body5);
			body5.func_78784_a(26, 0).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			body6 = new ModelRenderer(this);
			body6.func_78793_a(0.0F, 0.0F, 6.0F);
			body5.func_78792_a(body6);
			body6.func_78784_a(16, 16).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			tail0 = new ModelRenderer(this);
			// The two tail pieces sit at x = -2 and x = 2 on the last segment with opposite y
			// angles of ±0.4363, and, like the ears, the animation leaves them alone.
			tail0.func_78793_a(-2.0F, 0.0F, 6.0F);
			body6.func_78792_a(tail0);
			setRotationAngle(tail0, 0.0F, -0.4363F, 0.0F);
			tail0.func_78784_a(38, 30).func_228303_a_(-1.0F, 0.0F, 0.0F, 3.0F, 0.0F, 10.0F, 0.0F, false);
			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(2.0F, 0.0F, 6.0F);
			body6.func_78792_a(tail1);
			setRotationAngle(tail1, 0.0F, 0.4363F, 0.0F);
			tail1.func_78784_a(38, 40).func_228303_a_(-1.0F, 0.0F, 0.0F, 3.0F, 0.0F, 10.0F, 0.0F, false);
			leg24 = new ModelRenderer(this);
			// Every leg uses the same texture offset (0, 13) and a 2 by 5 by 2 box; left legs
			// pivot at x = -3 with the box built from -2, right legs at x = 3 with the box built
			// from 0, and each segment carries one pair at z = 1 and one at z = 4.
			leg24.func_78793_a(-3.0F, 2.0F, 1.0F);
			body6.func_78792_a(leg24);
			leg24.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg27 = new ModelRenderer(this);
			leg27.func_78793_a(-3.0F, 2.0F, 4.0F);
			body6.func_78792_a(leg27);
			leg27.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg25 = new ModelRenderer(this);
			leg25.func_78793_a(3.0F, 2.0F, 1.0F);
			body6.func_78792_a(leg25);
			leg25.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg26 = new ModelRenderer(this);
			leg26.func_78793_a(3.0F, 2.0F, 4.0F);
			body6.func_78792_a(leg26);
			leg26.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg21 = new ModelRenderer(this);
			leg21.func_78793_a(3.0F, 2.0F, 1.0F);
			body5.func_78792_a(leg21);
			leg21.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg23 = new ModelRenderer(this);
			leg23.func_78793_a(3.0F, 2.0F, 4.0F);
			body5.func_78792_a(leg23);
			leg23.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg20 = new ModelRenderer(this);
			leg20.func_78793_a(-3.0F, 2.0F, 1.0F);
			body5.func_78792_a(leg20);
			leg20.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg22 = new ModelRenderer(this);
			leg22.func_78793_a(-3.0F, 2.0F, 4.0F);
			body5.func_78792_a(leg22);
			leg22.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg16 = new ModelRenderer(this);
			leg16.func_78793_a(-3.0F, 2.0F, 1.0F);
			body4.func_78792_a(leg16);
			leg16.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg18 = new ModelRenderer(this);
			leg18.func_78793_a(-3.0F, 2.0F, 4.0F);
			body4.func_78792_a(leg18);
			leg18.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg17 = new ModelRenderer(this);
			leg17.func_78793_a(3.0F, 2.0F, 1.0F);
			body4.func_78792_a(leg17);
			leg17.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg19 = new ModelRenderer(this);
			leg19.func_78793_a(3.0F, 2.0F, 4.0F);
			body4.func_78792_a(leg19);
			leg19.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg13 = new ModelRenderer(this);
			leg13.func_78793_a(3.0F, 2.0F, 1.0F);
			body3.func_78792_a(leg13);
			leg13.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg15 = new ModelRenderer(this);
			leg15.func_78793_a(3.0F, 2.0F, 4.0F);
			body3.func_78792_a(leg15);
			leg15.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg12 = new ModelRenderer(this);
			leg12.func_78793_a(-3.0F, 2.0F, 1.0F);
			body3.func_78792_a(leg12);
			leg12.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg14 = new ModelRenderer(this);
			leg14.func_78793_a(-3.0F, 2.0F, 4.0F);
			body3.func_78792_a(leg14);
			leg14.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(-3.0F, 2.0F, 1.0F);
			body2.func_78792_a(leg8);
			leg8.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg10 = new ModelRenderer(this);
			leg10.func_78793_a(-3.0F, 2.0F, 4.0F);
			body2.func_78792_a(leg10);
			leg10.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg9 = new ModelRenderer(this);
			leg9.func_78793_a(3.0F, 2.0F, 1.0F);
			body2.func_78792_a(leg9);
			leg9.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg11 = new ModelRenderer(this);
			leg11.func_78793_a(3.0F, 2.0F, 4.0F);
			body2.func_78792_a(leg11);
			leg11.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-3.0F, 2.0F, 1.0F);
			body1.func_78792_a(leg4);
			leg4.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-3.0F, 2.0F, 4.0F);
			body1.func_78792_a(leg6);
			leg6.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(3.0F, 2.0F, 1.0F);
			body1.func_78792_a(leg5);
			leg5.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(3.0F, 2.0F, 4.0F);
			body1.func_78792_a(leg7);
			leg7.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-3.0F, 2.0F, 1.0F);
			body0.func_78792_a(leg0);
			leg0.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-3.0F, 2.0F, 4.0F);
			body0.func_78792_a(leg2);
			leg2.func_78784_a(0, 13).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(3.0F, 2.0F, 1.0F);
			body0.func_78792_a(leg1);
			leg1.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(3.0F, 2.0F, 4.0F);
			body0.func_78792_a(leg3);
			leg3.func_78784_a(0, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only head and body0 are drawn directly; the red, green, blue and alpha arguments are
			// not forwarded, so the tint passed in has no effect here.
			head.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			body0.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes all three angle fields at once, overwriting any earlier values on that part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Every swing is cos(limbSwing) × limbSwingAmount with a sign of +1 or -1, so each part
		 * moves in one of two opposite phases. With limbSwingAmount = 0 all of them rest at 0 and
		 * only the head still turns.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Body segments swing on field_78796_g with signs body0 -1, body1 -1, body2 +1, body3
			// +1, body4 -1, body5 +1, body6 -1; for example limbSwing = 0 and limbSwingAmount =
			// 0.5 give cos(0) = 1, so body2 gets 0.5 and body4 gets -0.5.
			this.body2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.body3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.body4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.body5.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.body6.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Legs swing on field_78795_f; within each segment both left legs share one sign and
			// both right legs the opposite, with segments 0, 1, 2, 4 and 6 having left legs at -1
			// and segments 3 and 5 flipping to +1.
			this.leg10.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg12.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg11.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so netHeadYaw = 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Pitch uses the same degree-to-radian conversion as yaw, so headPitch = 45 gives
			// about 0.785.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.leg14.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg13.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg16.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg15.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg18.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg17.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// body0 and body1 are set here rather than with the others, but the order of these
			// assignments does not matter because each writes a separate field and none reads
			// another.
			this.body0.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.body1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg19.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg9.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg21.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg20.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg23.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg22.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg25.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg24.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg27.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// All 28 legs and all seven body segments are rewritten on every call, so any angle
			// set on them in the constructor is replaced once animation starts.
			this.leg26.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
