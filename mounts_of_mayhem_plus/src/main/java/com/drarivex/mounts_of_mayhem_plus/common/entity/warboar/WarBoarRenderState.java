/*
 * Holds a snapshot of one war boar for a single frame, which the renderer fills and its layers
 * read: the attack timer, the armor and saddle stacks, the dye color, the jeb and converting
 * flags, and the texture choices.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.warboar;

import net.minecraft.client.color.ColorLerper;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

public class WarBoarRenderState extends LivingEntityRenderState {
    public int attackAnimationRemainingTicks;
    public ItemStack bodyArmorItem = ItemStack.EMPTY;
    public ItemStack saddle = ItemStack.EMPTY;
    public DyeColor woolColor = DyeColor.RED;
    public boolean isJebSheep = false;
    public boolean isConverting = false;

    /**
     * Returns the paint tint. When isJebSheep is set, the color is interpolated from the sheep
     * color cycle at ageInTicks, so it changes from frame to frame. Otherwise it is the fixed
     * sheep color of woolColor, which starts as red.
     */
    public int getWoolColor() {
        return this.isJebSheep ? ColorLerper.getLerpedColor(ColorLerper.Type.SHEEP, this.ageInTicks) : ColorLerper.Type.SHEEP.getColor(this.woolColor);
    }

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/warboar/warboar.png");
    public Identifier texture = DEFAULT_TEXTURE;

    private static final Identifier BABY_DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/warboar/warboar_baby.png");
    public Identifier babytexture = BABY_DEFAULT_TEXTURE;
}
