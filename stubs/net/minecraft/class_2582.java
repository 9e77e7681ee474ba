// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BannerPattern: a pattern a banner layer can show; the entries come from data (asset_id and
// translation_key).
public class class_2582 {
    final class_2960 assetId;
    final String translationKey;

    public class_2582() {
        this(null, "");
    }

    public class_2582(class_2960 assetId, String translationKey) {
        this.assetId = assetId;
        this.translationKey = translationKey;
    }
}
