package sk.dorlefen.narde;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames of the rolling-dice animation: the five regions of the dice animation atlas, in the order
 * the scenes play them.
 */
public class AnimKubik {
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasAnimKubik;
    TextureRegion[] textureAnimKubikT;     // массив для кадров анимации кубика

    public AnimKubik() {
        textureAtlasAnimKubik = getTexture.atlasKubikiAnim;
        // Five frames, one per atlas region; a scene stepping through the animation must keep its
        // index within 0 to 4, as there is no sixth frame.
        textureAnimKubikT = new TextureRegion[5];
        textureAnimKubikT[0] = textureAtlasAnimKubik.findRegion("animOkub");
        textureAnimKubikT[1] = textureAtlasAnimKubik.findRegion("animDkub");
        textureAnimKubikT[2] = textureAtlasAnimKubik.findRegion("animTkub");
        textureAnimKubikT[3] = textureAtlasAnimKubik.findRegion("animCkub");
        textureAnimKubikT[4] = textureAtlasAnimKubik.findRegion("animPkub");
    }
}
