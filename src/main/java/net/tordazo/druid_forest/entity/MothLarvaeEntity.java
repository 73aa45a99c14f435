/*
 * Defines a small creature mob, registers its entity type, spawn egg, attribute set and client
 * renderer, and builds the block model that renderer draws. The static entity field is the shared
 * state: initElements assigns it, and the item list, the deferred attribute setup, the
 * model-registry handler and the packet constructor all read it later. The entity type must
 * therefore be built before setupAttributes or registerModels run, or they would register against
 * null. On each frame the renderer calls the model's animation method to swing the legs and then
 * its render method to draw the parts.
 */
package net.tordazo.druid_forest.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.tordazo.druid_forest.DruidForestModElements;
import net.tordazo.druid_forest.item.MothLarvaeFoodItem;
import net.tordazo.druid_forest.itemgroup.DruidyForestTabItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class MothLarvaeEntity extends DruidForestModElements.ModElement {
	/**
	 * Null until initElements runs; each other use in this class reads it later through a lambda,
	 * method reference or event, so it must stay static.
	 */
	public static EntityType entity = null;

	public MothLarvaeEntity(DruidForestModElements instance) {
		super(instance, 4);
		// An instance is registered rather than the class, so the subscriber method in
		// ModelRegisterHandler has to stay non-static to be found.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as the normal factory and, through setCustomClientFactory, as
		// the client factory that resolves to the packet constructor; entities are tracked within
		// 64 blocks and update every 3 ticks.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1f)

				.func_206830_a("moth_larvae").setRegistryName("moth_larvae");
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -2912973, -1, new Item.Properties().func_200916_a(DruidyForestTabItemGroup.tab)).setRegistryName("moth_larvae_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued to run on the main thread after parallel setup finishes, by which time the entity
		// type built in initElements exists.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is called with the render manager and returns an anonymous MobRenderer
			// using a fresh model and a shadow radius of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelmoth_larvae(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses this one texture, whatever entity is passed in.
						return new ResourceLocation("druid_forest:textures/moth_larvae.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the MobEntity default attribute builder, overrides four values (0.3, 15, 0
		// and 0), then stores the finished map against the shared entity type.
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 15);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 0);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 0);
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is ignored; the client instance is built from the shared entity
			// type, so that field must be set before any spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client side creates the entity through the custom
			// client factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the parent's goals, then adds wandering, looking around and swimming; a lower
			// number is a higher priority in the goal selector, so wandering wins over looking
			// around when both can run.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));


			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever the player distance passed in.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the parent's drops and always adds one extra stack of a single
			// MothLarvaeFoodItem.block, unaffected by looting.
			this.func_199701_a_(new ItemStack(MothLarvaeFoodItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the Forge registry by id on every call instead of being
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	public static class Modelmoth_larvae extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body_front;
		private final ModelRenderer body;
		private final ModelRenderer tail;
		private final ModelRenderer tail_small;
		private final ModelRenderer tail_smaller;
		private final ModelRenderer leg0;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leg1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer cube_r3;
		private final ModelRenderer leg4;
		private final ModelRenderer cube_r4;
		private final ModelRenderer leg5;
		private final ModelRenderer cube_r5;
		public Modelmoth_larvae() {
			// Declares a 64 by 64 texture; every texture offset passed below must leave its box
			// inside that area.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 21.0F, -5.0F);
			// The body parts chain along z with no gaps: head spans -7 to -5, body_front -5 to -3,
			// body -3 to 1, tail 1 to 10, tail_small 10 to 12 and tail_smaller 12 to 14.
			head.func_78784_a(20, 11).func_228303_a_(-3.0F, -3.0F, -2.0F, 6.0F, 5.0F, 2.0F, 0.0F, false);
			body_front = new ModelRenderer(this);
			body_front.func_78793_a(0.0F, 21.0F, -5.0F);
			body_front.func_78784_a(18, 18).func_228303_a_(-4.0F, -4.0F, 0.0F, 8.0F, 6.0F, 2.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 21.0F, -3.0F);
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, 0.0F, 8.0F, 6.0F, 4.0F, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 21.0F, 1.0F);
			tail.func_78784_a(10, 26).func_228303_a_(-4.0F, -3.0F, 0.0F, 8.0F, 6.0F, 3.0F, 0.0F, false);
			// Three identical 3-deep boxes at offsets 0, 3 and 6 from pivot z 1 make one 9-deep
			// tail running from z 1 to z 10.
			tail.func_78784_a(10, 26).func_228303_a_(-4.0F, -3.0F, 3.0F, 8.0F, 6.0F, 3.0F, 0.0F, false);
			tail.func_78784_a(10, 26).func_228303_a_(-4.0F, -3.0F, 6.0F, 8.0F, 6.0F, 3.0F, 0.0F, false);
			tail_small = new ModelRenderer(this);
			tail_small.func_78793_a(0.0F, 22.0F, 12.0F);
			tail_small.func_78784_a(1, 12).func_228303_a_(-3.0F, -3.0F, -2.0F, 6.0F, 5.0F, 2.0F, 0.0F, false);
			tail_smaller = new ModelRenderer(this);
			tail_smaller.func_78793_a(0.0F, 22.0F, 12.0F);
			tail_smaller.func_78784_a(0, 26).func_228303_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			tail_smaller.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, 1.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-4.0F, 22.0F, -3.0F);
			// Left legs sit at x -4 with boxes reaching to x -8 and a -0.48 rad roll, right legs
			// sit at x 4 reaching to x 8 and roll +0.48; only some legs carry the roll on the leg
			// itself, others carry it on their child box.
			setRotationAngle(leg0, 0.0F, 0.0F, -0.48F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// The box hangs off an unrotated child pivot at the leg's origin, so the child's
			// 0.2618 yaw stacks on whatever yaw the animation writes to leg0.
			leg0.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -0.2618F, 0.0F);
			cube_r1.func_78784_a(0, 35).func_228303_a_(-4.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.0F, 22.0F, -3.0F);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			leg1.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.2618F, 0.48F);
			cube_r2.func_78784_a(12, 35).func_228303_a_(0.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-4.0F, 22.0F, -1.0F);
			setRotationAngle(leg2, 0.0F, 0.0F, -0.48F);
			// The middle left leg holds its box directly with no child, so it gets no fixed yaw,
			// unlike the front and back legs.
			leg2.func_78784_a(0, 35).func_228303_a_(-4.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.0F, 22.0F, -1.0F);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			leg3.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.48F);
			// The middle right leg's child only carries the roll, giving it no fixed yaw, matching
			// leg2 on the other side.
			cube_r3.func_78784_a(12, 35).func_228303_a_(0.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 22.0F, 1.0F);
			setRotationAngle(leg4, 0.0F, 0.0F, -0.48F);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			leg4.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.2618F, 0.0F);
			cube_r4.func_78784_a(0, 35).func_228303_a_(-4.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(4.0F, 22.0F, 1.0F);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			leg5.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, -0.2618F, 0.48F);
			cube_r5.func_78784_a(12, 35).func_228303_a_(0.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root parts are rendered; the cube_r boxes are drawn through their parent
			// legs, so rendering them here as well would draw them twice; the colour arguments are
			// not passed on.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body_front.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail_small.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail_smaller.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation angle fields in radians, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Legs swing around the Y axis with the walk cycle, alternating sides
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Only the field_78796_g angle is rewritten each frame, so the fixed field_78808_h
			// tilt from the constructor survives. The fixed 0.2618 rad (15°) yaw sits on the
			// cube_r children, so it is not overwritten either. With limbSwingAmount = 0 every leg
			// returns to yaw 0.
			leg0.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// With limbSwing 0 and limbSwingAmount 0.5 the cosine is 1, so leg0, leg2 and leg4 get
			// yaw -0.5 while leg1, leg3 and leg5 get +0.5; the three legs on each side move
			// together as mirrored sets.
			leg1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leg4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			leg5.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leg2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			leg3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}


	}
}
