package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Hint actor: the highlight over the chosen checker, or the marker at the bottom or top edge of a
 * square the checker may move to, a square of one fifteenth of the screen width.
 */
public class VidPodskazka extends Actor {
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasVidilenie;
    TextureRegion[] textureVidilenie;     // массив для картинок подсказок
    float kvadratWidth;
    Sprite vidilenie;

    public VidPodskazka() {
        textureAtlasVidilenie = getTexture.atlasVidilenie;
        // Index 0 is the highlight on the chosen checker, 1 the marker at the bottom edge of a
        // square and 2 the one at the top edge.
        textureVidilenie = new TextureRegion[3];
        textureVidilenie[0] = textureAtlasVidilenie.findRegion("fiskaVid");
        textureVidilenie[1] = textureAtlasVidilenie.findRegion("podskazkaNiz");
        textureVidilenie[2] = textureAtlasVidilenie.findRegion("podskazkaVerch");

        // The side is one fifteenth of the screen width, the same as a Menu button.
        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;

        vidilenie = new Sprite(textureVidilenie[0]);

        setSize(kvadratWidth, kvadratWidth);
    }

    /**
     * Each switch makes a new Sprite and sets the size again, so the hint stays square.
     */
    public void fiskaVid() {
        vidilenie = new Sprite(textureVidilenie[0]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void podskazkaNiz() {
        vidilenie = new Sprite(textureVidilenie[1]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void podskazkaVerch() {
        vidilenie = new Sprite(textureVidilenie[2]);
        setSize(kvadratWidth, kvadratWidth);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {    // подсказка не реагирует на клик
        // A hint lies over a square; the touch passes through to the square, whose name tells the
        // scene where to move.
        return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        // The sprite is drawn as a region at the actor's bounds, so moving or sizing the sprite
        // itself has no effect.
        batch.draw(vidilenie, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
