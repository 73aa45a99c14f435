/*
 * Defines a hostile flying dragonfly mob and wires it into the mod's element system. initElements
 * builds the entity type and a spawn egg and stores the type in the static entity field. The later
 * setup step and the client renderer both read that field, so initElements must run before them.
 * CustomEntity swaps in flying movement, keeps gravity off and builds its goals: a direct charge
 * at its target, wide 3D wandering, melee, and several target selectors. Modeldragonfly builds a
 * jointed body with a chain of tail segments and flapping wings, and the renderer draws it with a
 * fixed texture.
 */
package net.tordazo.druid_forest.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.tordazo.druid_forest.DruidForestModElements;
import net.tordazo.druid_forest.itemgroup.DruidyForestTabItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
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
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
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
public class DragonflyEntity extends DruidForestModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The spawn egg, the packet constructor, the
	 * renderer and setupAttributes all read it later, so none of them can run first.
	 */
	public static EntityType entity = null;
	public DragonflyEntity(DruidForestModElements instance) {
		super(instance, 15);
		// Registers the handler on the mod event bus so its ModelRegistryEvent listener is found;
		// only its client-only method reacts.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds the type as a MONSTER with a 0.6 by 1.1 size. CustomEntity::new fills both the
		// server factory and the client factory, and overload resolution picks the matching
		// constructor for each.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.1f)).func_206830_a("dragonfly")
						.setRegistryName("dragonfly");
		// The supplier reads the static field when called rather than capturing it now. It returns
		// the type assigned on the line above.
		elements.entities.add(() -> entity);
		// Uses the same static type, so the egg spawns this entity.
		elements.items.add(() -> new SpawnEggItem(entity, -14388956, -14715811,
				new Item.Properties().func_200916_a(DruidyForestTabItemGroup.tab)).setRegistryName("dragonfly_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued to run after the common setup callback instead of inside it; it needs entity to
		// be set already.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each time the factory is called it creates a fresh model. The MobRenderer gets 0.5
			// as its shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modeldragonfly(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("druid_forest:textures/dragonfly.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute map. Each call below returns the map, which is stored
		// back, and sets one attribute's base value.
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 23);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 0);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 3);
		ammap = ammap.func_233815_a_(Attributes.field_233822_e_, 0.3);
		// Builds the map and links it to this entity type. It depends on entity being non-null
		// when the queued task runs.
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Clients build the entity through this constructor. It ignores the packet and uses
			// the static type, so that type must already be registered.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the controller and navigator set up by super with flying ones. The charge
			// goal's move targets and the wander goal's points are then reached through the air.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet, so the client builds the entity with the custom client
			// factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Flies straight at the current attack target and hits it on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and the move controller query returns
					// false.
					if (CustomEntity.this.func_70638_az() != null
							&& !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while that query stays true and the target exists and passes
					// func_70089_S. Losing the target ends the charge.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims at the target's eye position rather than its feet, moving at speed
					// factor 1.
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// If the two bounding boxes overlap, the entity attacks at once and does not
					// steer that tick.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						// 16 is a squared distance, so it means 4 blocks. At 3 blocks (9) the aim
						// is refreshed; at 5 blocks (25) the earlier aim stands.
						if (distanceSq < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wanders at speed 0.8 with a chance value of 20. It runs only when the charge goal is
			// not holding MOVE.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat is in [0,1), so each offset falls in [-16,16). A draw of 0.75
					// gives +8 blocks. Y varies too, so wander points can be above or below the
					// entity.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// The false argument is passed to MeleeAttackGoal as given.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Each selector takes the nearest entity of its class. Lower numbers are checked
			// first, so players come before golems.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, SnowGolemEntity.class, false, false));
			// Retaliation has the lowest priority of the target goals.
			this.field_70715_bh.func_75776_a(9, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// A constant false is returned, whatever the distance to the nearest player.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by registry name from the Forge sound registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays off whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			// The super call always gets true, even when another call passes false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after super's tick logic, so anything that changed the flag during it is reset
			// every tick.
			this.func_189654_d(true);
		}
	}

	public static class Modeldragonfly extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer body_tail;
		private final ModelRenderer body_tail_medium0;
		private final ModelRenderer body_tail_medium1;
		private final ModelRenderer body_tail_medium2;
		private final ModelRenderer body_tail_medium3;
		private final ModelRenderer tail;
		private final ModelRenderer tail_part0;
		private final ModelRenderer tail_part1;
		private final ModelRenderer wing0;
		private final ModelRenderer wing2;
		private final ModelRenderer wing1;
		private final ModelRenderer wing3;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;

		public Modeldragonfly() {
			// The texture is 96 by 96, matching the offsets used by the boxes below.
			field_78090_t = 96;
			field_78089_u = 96;
			head = new ModelRenderer(this);
			// Head and body share the pivot (0, 7, -13), so they stay joined when the head
			// rotates.
			head.func_78793_a(0.0F, 7.0F, -13.0F);
			head.func_78784_a(32, 32).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(13, 63).func_228303_a_(1.0F, -3.0F, -9.0F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			head.func_78784_a(0, 57).func_228303_a_(-5.0F, -3.0F, -9.0F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 7.0F, -13.0F);
			body.func_78784_a(0, 0).func_228303_a_(-5.0F, -5.0F, 0.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
			body_tail = new ModelRenderer(this);
			// Each tail segment is pivoted at its parent's box depth: body 10, body_tail 8, then 9
			// for each medium part. Segments meet end to end, and rotating one moves everything
			// behind it.
			body_tail.func_78793_a(0.0F, 0.0F, 10.0F);
			body.func_78792_a(body_tail);
			body_tail.func_78784_a(0, 26).func_228303_a_(-4.0F, -4.0F, 0.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			body_tail_medium0 = new ModelRenderer(this);
			body_tail_medium0.func_78793_a(0.0F, 0.0F, 8.0F);
			body_tail.func_78792_a(body_tail_medium0);
			body_tail_medium0.func_78784_a(52, 6).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 9.0F, 0.0F, false);
			body_tail_medium1 = new ModelRenderer(this);
			body_tail_medium1.func_78793_a(0.0F, 0.0F, 9.0F);
			body_tail_medium0.func_78792_a(body_tail_medium1);
			body_tail_medium1.func_78784_a(51, 51).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 9.0F, 0.0F, false);
			body_tail_medium2 = new ModelRenderer(this);
			body_tail_medium2.func_78793_a(0.0F, 0.0F, 9.0F);
			body_tail_medium1.func_78792_a(body_tail_medium2);
			body_tail_medium2.func_78784_a(21, 48).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 9.0F, 0.0F, false);
			body_tail_medium3 = new ModelRenderer(this);
			body_tail_medium3.func_78793_a(0.0F, 0.0F, 9.0F);
			body_tail_medium2.func_78792_a(body_tail_medium3);
			body_tail_medium3.func_78784_a(0, 42).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 9.0F, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 0.0F, 9.0F);
			body_tail_medium3.func_78792_a(tail);
			tail.func_78784_a(31, 17).func_228303_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 9.0F, 0.0F, false);
			tail_part0 = new ModelRenderer(this);
			tail_part0.func_78793_a(0.0F, 0.0F, 9.0F);
			tail.func_78792_a(tail_part0);
			// 0.3491 rad is about 20 degrees. The two tail parts fan out by the same angle in
			// opposite yaw directions from the tail's end.
			setRotationAngle(tail_part0, 0.0F, -0.3491F, 0.0F);
			tail_part0.func_78784_a(56, 24).func_228303_a_(-3.0F, -2.0F, 0.0F, 3.0F, 4.0F, 8.0F, 0.0F, false);
			tail_part1 = new ModelRenderer(this);
			tail_part1.func_78793_a(0.0F, 0.0F, 9.0F);
			tail.func_78792_a(tail_part1);
			setRotationAngle(tail_part1, 0.0F, 0.3491F, 0.0F);
			tail_part1.func_78784_a(56, 24).func_228303_a_(0.0F, -2.0F, 0.0F, 3.0F, 4.0F, 8.0F, 0.0F, false);
			wing0 = new ModelRenderer(this);
			wing0.func_78793_a(-5.0F, -5.0F, 2.0F);
			body.func_78792_a(wing0);
			// Zero height makes each wing a flat plane. Left wings span x -17 to 0 from the body's
			// left top edge; right wings span 0 to 17 from its right top edge.
			wing0.func_78784_a(24, 0).func_228303_a_(-17.0F, 0.0F, -3.0F, 17.0F, 0.0F, 6.0F, 0.0F, false);
			wing2 = new ModelRenderer(this);
			wing2.func_78793_a(-5.0F, -5.0F, 9.0F);
			body.func_78792_a(wing2);
			wing2.func_78784_a(24, 0).func_228303_a_(-17.0F, 0.0F, -3.0F, 17.0F, 0.0F, 6.0F, 0.0F, false);
			wing1 = new ModelRenderer(this);
			wing1.func_78793_a(5.0F, -5.0F, 2.0F);
			body.func_78792_a(wing1);
			wing1.func_78784_a(0, 20).func_228303_a_(0.0F, 0.0F, -3.0F, 17.0F, 0.0F, 6.0F, 0.0F, false);
			wing3 = new ModelRenderer(this);
			wing3.func_78793_a(5.0F, -5.0F, 9.0F);
			body.func_78792_a(wing3);
			wing3.func_78784_a(0, 20).func_228303_a_(0.0F, 0.0F, -3.0F, 17.0F, 0.0F, 6.0F, 0.0F, false);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(0.0F, 5.0F, 0.0F);
			body.func_78792_a(leg0);
			// 0.5236 rad is about 30 degrees. The three flat legs hang at z 0, 4 and 8 under the
			// body, all tilted the same way.
			setRotationAngle(leg0, 0.5236F, 0.0F, 0.0F);
			leg0.func_78784_a(64, 36).func_228303_a_(-5.0F, 0.0F, 0.0F, 10.0F, 8.0F, 0.0F, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.0F, 5.0F, 4.0F);
			body.func_78792_a(leg1);
			setRotationAngle(leg1, 0.5236F, 0.0F, 0.0F);
			leg1.func_78784_a(64, 36).func_228303_a_(-5.0F, 0.0F, 0.0F, 10.0F, 8.0F, 0.0F, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, 5.0F, 8.0F);
			body.func_78792_a(leg2);
			setRotationAngle(leg2, 0.5236F, 0.0F, 0.0F);
			leg2.func_78784_a(64, 36).func_228303_a_(-5.0F, 0.0F, 0.0F, 10.0F, 8.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the two root parts are drawn. Tail, wings and legs are body's children and are
			// drawn through it. The color arguments are not used.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly. Angles are in radians, as the values
			// passed above are.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so netHeadYaw = 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All four wings take the same value, negated for wing0 and wing2 so the two sides
			// mirror. It is scaled by limbSwingAmount, so 0 leaves every wing at 0.
			this.wing3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;
			this.wing1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;
			this.wing2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			this.wing0.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
		}
	}
}
