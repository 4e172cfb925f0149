/*
 * Scene2d actor that draws one avatar picture from an atlas, chosen by index and sized as a square
 * one fifteenth of the screen width. The constructor loads regions avatar0 to avatar47 and starts
 * with the first one. avatar(int) swaps the sprite, draw renders it with the actor's transform and
 * tint, and hit accepts touches strictly inside the bounds.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Avatar extends Actor {

    int choosedImage;

    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasAvatar;
    TextureRegion []texstureAvatar;

    float kvadratWidth, kvadratHeight;

    Sprite avatar;

    public Avatar() {

        textureAtlasAvatar = getTexture.atlasAvatar;
        // The array has 70 slots but only indices 0 to 47 are filled, so avatar(int) works only
        // for that range and slots 48 to 69 stay null.
        texstureAvatar = new TextureRegion[70];

        for (int i = 0; i < 48; i++ ) {

            texstureAvatar[i] = textureAtlasAvatar.findRegion("avatar" + i);

        }

        kvadratWidth = Gdx.graphics.getWidth() / 15f;
        kvadratHeight = Gdx.graphics.getHeight() / 2f;
        avatar = new Sprite(texstureAvatar[0]);
        // Width is used for both sides, so on a 1920-pixel-wide screen the actor is 128 by 128;
        // kvadratHeight is not used for the size.
        setSize(kvadratWidth, kvadratWidth);


    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // Coordinates are local to the actor, and points on an edge, such as x equal to 0, count
        // as misses.
        return  x > 0 && x < getWidth() && y > 0 &&  y < getHeight() ? this : null;
    }

   public void avatar(int temp) {
       avatar = new Sprite(texstureAvatar[temp]);
}

    @Override
    public void draw(Batch batch, float parentAlpha) {

        Color color = getColor();
        // Multiplying alpha by parentAlpha lets a fading parent fade the avatar as well.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

        batch.draw(avatar, getX(), getY(),getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

    }
}
