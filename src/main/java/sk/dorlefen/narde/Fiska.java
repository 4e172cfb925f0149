package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Checker actor: a white or a black checker from the checker atlas of the chosen board style,
 * drawn as a square of one fifteenth of the screen width. The fields hold the checker's state,
 * which the game scenes set and read; all of them start false or 0.
 */
public class Fiska extends Actor {
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasFiski;
    TextureRegion[] textureFiska;     // массив для картинок фишек
    float kvadratWidth;
    Sprite fiska;

    /**
     * belie and cernie are separate flags set by the scenes; fiskaBel and fiskaCern change only
     * the picture, never these flags.
     */
    boolean belie;                    // белая фишка
    boolean cernie;                   // черная фишка
    boolean vIgre;                    // верхняя фишка на квадрате, ей можно ходить
    boolean fiskaDoma;                // фишка в доме
    boolean mozetHodit;               // может ли фишка ходить хоть одним кубиком
    boolean mozetPojtiNaBolsij;       // может пойти на больший кубик
    boolean mozetPojtiNaMensij;       // может пойти на меньший кубик
    boolean naTretejCetverti;
    boolean naVtorojCetverti;
    int zPosition;                    // место фишки в стопке на квадрате, 1 - нижняя
    int naKotoromKvadrateFiskaDlaBel;     // номер квадрата по счету белых
    int naKotoromKvadrateFiskaDlaCern;    // номер квадрата по счету черных

    public Fiska() {
        textureAtlasFiski = getTexture.atlasFiski;
        textureFiska = new TextureRegion[2];
        textureFiska[0] = textureAtlasFiski.findRegion("fiskaBel");
        textureFiska[1] = textureAtlasFiski.findRegion("fiskaCern");

        // The screen width is read once at creation, so a checker keeps its size if the screen
        // size changes later.
        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;

        // Starts with the white picture; a black checker needs fiskaCern called on it.
        fiska = new Sprite(textureFiska[0]);

        setSize(kvadratWidth, kvadratWidth);
    }

    /**
     * Each picture method replaces the sprite and resets the size to one square, so a caller that
     * wants a bigger checker sets the size after it.
     */
    public void fiskaBel() {
        fiska = new Sprite(textureFiska[0]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void fiskaCern() {
        fiska = new Sprite(textureFiska[1]);
        setSize(kvadratWidth, kvadratWidth);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {    // фишка не реагирует на клик
        // The scenes pick a checker through the square under it, found by the square's name, so a
        // touch on a checker passes through to that square. A checker has no name of its own.
        return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        // The alpha set by the scenes is multiplied by the parent's alpha, and the batch keeps
        // this colour for whatever is drawn after it.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        batch.draw(fiska, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
