package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Board square actor: the touch area of one half column of the board, one fifteenth of the
 * screen width wide and half the screen high. It carries the square's number as counted by each
 * side; the scenes find a touched square by its name.
 */
public class Kvadrat extends Actor {
    GetTexture getTexture = new GetTexture();
    Texture textureKvadrat;
    float kvadratWidth, kvadratHeight;
    Sprite kvadrat;
    int nomerKvadratBel;      // номер квадрата по счету белых, 0 у квадратов для выкида
    int nomerKvadratCern;     // номер квадрата по счету черных

    public Kvadrat() {
        textureKvadrat = getTexture.textureKvadrat;

        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;
        // Half the screen high, so one square covers one column of the top or bottom half. A 1080
        // by 1920 screen gives 72 by 960.
        kvadratHeight = Gdx.graphics.getHeight() / 2.0f;

        kvadrat = new Sprite(textureKvadrat);

        setSize(kvadratWidth, kvadratHeight);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {    // для реакции на клик по квадрату
        // The whole half column reacts, so a touch anywhere in it, on the checkers or beyond them,
        // picks this square.
        if (x > 0 && x < getWidth() && y > 0 && y < getHeight())
            return this;
        else return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        batch.draw(kvadrat, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
