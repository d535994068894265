// Stand-in for Minecraft's ZombieRenderState: the conversion flag and the worn armour of a zombie.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class ZombieRenderState extends LivingEntityRenderState {
    public boolean isConverting;
    public ItemStack headEquipment = ItemStack.EMPTY;
    public ItemStack chestEquipment = ItemStack.EMPTY;
    public ItemStack legsEquipment = ItemStack.EMPTY;
    public ItemStack feetEquipment = ItemStack.EMPTY;
}
