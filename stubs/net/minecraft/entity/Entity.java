// Plain stand-in for Minecraft 1.16.5 / Forge 36: position, size, gravity flag and falls; no physics.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	protected final Random rand = new Random();
	private double posX, posY, posZ;
	private boolean noGravity;
	protected float fallDistance;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public AxisAlignedBB func_174813_aQ() {
		double halfWidth = type.getWidth() / 2;
		return new AxisAlignedBB(posX - halfWidth, posY, posZ - halfWidth, posX + halfWidth, posY + type.getHeight(), posZ + halfWidth);
	}

	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(posX, posY + type.getHeight() * 0.85F, posZ);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70089_S() {
		return true;
	}

	public boolean attackEntityFrom(DamageSource source, float amount) {
		return false;
	}

	public boolean hasNoGravity() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public IPacket<?> func_213297_N() {
		throw new UnsupportedOperationException("The stand-in sends spawn packets for mod entities only");
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.addEntity(item);
		return item;
	}

	/** Drops the entity by distance blocks onto the ground. */
	public void fall(double distance) {
		fallDistance += distance;
		posY -= distance;
		func_184231_a(posY, true, new BlockState(), new BlockPos(posX, posY, posZ));
	}

	/**
	 * The game lets the block landed on handle the fall and adds to the fall distance while in the
	 * air. This stub calls func_225503_b_ directly and does nothing off the ground.
	 */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (fallDistance > 0)
				func_225503_b_(fallDistance, 1);
			fallDistance = 0;
		}
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}
}
