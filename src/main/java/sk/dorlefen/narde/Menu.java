/*
 * Shows one of six button pictures from the menu atlas as a single scene2d actor. The constructor
 * looks up all six regions once. Each of the six switch methods then builds a new Sprite from its
 * preloaded region and restores the fixed square size. draw tints the picture with the actor's
 * color faded by the parent alpha. hit claims only touches strictly inside the square, in the
 * actor's local coordinates.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * In-game menu button: the menu button itself, undo, restart, exit and the two sound buttons, a
 * square of one fifteenth of the screen width. The scenes tell the buttons apart by name.
 */
public class Menu extends Actor {
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasMenu;
    /**
     * Indices 0 to 5 follow the order of the six switch methods below; findRegion gives null for a
     * name the atlas lacks.
     */
    TextureRegion[] textureMenu;     // массив для картинок кнопок меню
    /**
     * Side length in pixels, taken once here: on a 1280-wide window it is 1280 / 15 = 85.33, and a
     * later resize leaves it unchanged.
     */
    float kvadratWidth;
    /**
     * draw passes this as a plain TextureRegion, so only the actor's color, size, scale and
     * rotation apply, never the sprite's own.
     */
    Sprite knopka;

    public Menu() {
        textureAtlasMenu = getTexture.atlasMenu;
        textureMenu = new TextureRegion[6];
        textureMenu[0] = textureAtlasMenu.findRegion("sandwic");
        textureMenu[1] = textureAtlasMenu.findRegion("back");
        textureMenu[2] = textureAtlasMenu.findRegion("restart");
        textureMenu[3] = textureAtlasMenu.findRegion("exit");
        textureMenu[4] = textureAtlasMenu.findRegion("soundOn");
        textureMenu[5] = textureAtlasMenu.findRegion("soundOff");

        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;

        knopka = new Sprite(textureMenu[0]);

        // Without a size the actor stays 0 by 0, and hit could then never match any point.
        setSize(kvadratWidth, kvadratWidth);
    }

    public void sandwic() {
        knopka = new Sprite(textureMenu[0]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void back() {
        knopka = new Sprite(textureMenu[1]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void restart() {
        knopka = new Sprite(textureMenu[2]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void exit() {
        knopka = new Sprite(textureMenu[3]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void soundOn() {
        knopka = new Sprite(textureMenu[4]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void soundOff() {
        knopka = new Sprite(textureMenu[5]);
        setSize(kvadratWidth, kvadratWidth);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {    // для реакции на клик по кнопке
        // The comparisons are strict, so a touch exactly on the edge (x = 0 or x = width) falls
        // through to whatever lies beneath.
        if (x > 0 && x < getWidth() && y > 0 && y < getHeight())
            return this;
        else return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        // Alpha multiplies: an actor at 0.5 inside a parent at 0.5 draws at 0.25, so fades on
        // either one show.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        // The region is stretched to the actor's size whatever its pixel size in the atlas.
        batch.draw(knopka, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
