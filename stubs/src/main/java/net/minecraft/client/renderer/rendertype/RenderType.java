// Stand-in for Minecraft's RenderType: which kind of pass draws which texture.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public record RenderType(String name, Identifier texture) {
}
