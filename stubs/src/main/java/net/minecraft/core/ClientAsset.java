// Stand-in for Minecraft's ClientAsset: an asset id; a resource texture adds its texture path.
package net.minecraft.core;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;

public interface ClientAsset {
    /** A texture named by id: "ns:path" lives at "ns:textures/path.png". */
    record ResourceTexture(Identifier id, Identifier texturePath) implements ClientAsset {
        public static final MapCodec<ResourceTexture> DEFAULT_FIELD_CODEC = Identifier.CODEC.fieldOf("asset_id").xmap(ResourceTexture::new, ResourceTexture::id);

        public ResourceTexture(Identifier id) {
            this(id, id.withPath("textures/" + id.getPath() + ".png"));
        }
    }
}
