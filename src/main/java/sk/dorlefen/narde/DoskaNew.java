package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Board piece actor: one part of the board from the board atlas of the chosen style. The board is
 * laid on columns of one fifteenth of the screen width: the left rim in column 0, the middle bar
 * in column 7, the right rim in column 14, and rims and houses along the top and bottom edges.
 */
public class DoskaNew extends Actor {
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasDoska;
    TextureRegion[] textureDoska;     // массив для картинок доски
    float kvadratWidth;
    float sceneWidth, sceneHeight;
    Sprite doska;

    public DoskaNew() {
        textureAtlasDoska = getTexture.atlasDoskaNew;
        textureDoska = new TextureRegion[8];
        textureDoska[0] = textureAtlasDoska.findRegion("doska");
        textureDoska[1] = textureAtlasDoska.findRegion("bortLevo");
        textureDoska[2] = textureAtlasDoska.findRegion("bortSeredina");
        textureDoska[3] = textureAtlasDoska.findRegion("bortPravo");
        textureDoska[4] = textureAtlasDoska.findRegion("bortNiz");
        textureDoska[5] = textureAtlasDoska.findRegion("bortVerch");
        textureDoska[6] = textureAtlasDoska.findRegion("domikNiz");
        textureDoska[7] = textureAtlasDoska.findRegion("domikVerch");

        // Column width is one fifteenth of the screen width, read once here. On a 1080 pixel wide
        // screen a column is 72 pixels, so a rim half is 432 by 72 and a house is 72 by 72.
        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;
        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();

        // Starts as the whole board. Each picture method resets the size, so a scene sizes the
        // piece only after choosing its picture.
        doska = new Sprite(textureDoska[0]);

        setSize(sceneWidth, sceneHeight);
    }

    /** The whole board, as big as the screen. */
    public void doska() {
        doska = new Sprite(textureDoska[0]);
        setSize(sceneWidth, sceneHeight);
    }

    /** The three rims across the board are one column wide and as high as the screen. */
    public void bortLevo() {
        doska = new Sprite(textureDoska[1]);
        setSize(kvadratWidth, sceneHeight);
    }

    public void bortSeredina() {
        doska = new Sprite(textureDoska[2]);
        setSize(kvadratWidth, sceneHeight);
    }

    public void bortPravo() {
        doska = new Sprite(textureDoska[3]);
        setSize(kvadratWidth, sceneHeight);
    }

    /** The bottom and top rims each cover the six columns of one half of the board. */
    public void bortNiz() {
        doska = new Sprite(textureDoska[4]);
        setSize(kvadratWidth * 6, kvadratWidth);
    }

    public void bortVerch() {
        doska = new Sprite(textureDoska[5]);
        setSize(kvadratWidth * 6, kvadratWidth);
    }

    /** A house sits at the edge end of one column, a square of one column. */
    public void domikNiz() {
        doska = new Sprite(textureDoska[6]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void domikVerch() {
        doska = new Sprite(textureDoska[7]);
        setSize(kvadratWidth, kvadratWidth);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {    // доска не реагирует на клик
        // Returning null lets a touch pass through the board to the squares beneath it.
        return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        // The actor's alpha is multiplied by the parent's alpha, so fading a group fades its board
        // pieces too. The batch keeps this colour for whatever is drawn after it.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        // The sprite's own position and size are not used here. The actor's bounds, origin, scale
        // and rotation decide where the region lands.
        batch.draw(doska, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
