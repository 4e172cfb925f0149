/*
 * Draws one column's pattern picture, picked from twelve regions fetched from the atlas once in
 * the constructor. Each of the twelve switch methods swaps in a new Sprite for its region and
 * restores the fixed size. That size is read from the screen at construction: on a 1280 by 720
 * window it is about 85.3 by 360. draw applies the actor's color, alpha, scale and rotation.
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
 * Pattern actor: the point of one board column, one of six patterns (O, D, T, C, P, S) for the
 * bottom row and six for the top row, one column wide and half the screen high. The atlas is
 * uzoryTemn.pack or uzoryCern.pack, whichever GetTexture loaded for the board style.
 */
public class UzoryTemn extends Actor {
    /**
     * Each actor makes its own GetTexture, and the constructor needs its atlasUzoryTemn to be
     * non-null when it runs, or findRegion fails.
     */
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasUzoryTemn;
    TextureRegion[] textureUzoryTemn;     // массив для картинок узоров
    /**
     * Width and height are stored once, so the switch methods reuse them rather than read the
     * screen again.
     */
    float spriteWidth;
    float spriteHeight;
    /**
     * draw hands this over as a plain TextureRegion, so the sprite's own color and size have no
     * effect.
     */
    Sprite sprite;

    public UzoryTemn() {
        textureAtlasUzoryTemn = getTexture.atlasUzoryTemn;
        // Indices 0 to 5 are the bottom patterns O..S, 6 to 11 the top ones.
        textureUzoryTemn = new TextureRegion[12];
        // Names are a prefix plus a letter, and both sets use the same six letters in the same
        // order, so index i and index i + 6 carry the same letter.
        textureUzoryTemn[0] = textureAtlasUzoryTemn.findRegion("uzoryNizTemnO");
        textureUzoryTemn[1] = textureAtlasUzoryTemn.findRegion("uzoryNizTemnD");
        textureUzoryTemn[2] = textureAtlasUzoryTemn.findRegion("uzoryNizTemnT");
        textureUzoryTemn[3] = textureAtlasUzoryTemn.findRegion("uzoryNizTemnC");
        textureUzoryTemn[4] = textureAtlasUzoryTemn.findRegion("uzoryNizTemnP");
        textureUzoryTemn[5] = textureAtlasUzoryTemn.findRegion("uzoryNizTemnS");
        textureUzoryTemn[6] = textureAtlasUzoryTemn.findRegion("uzoryVerchTemnO");
        textureUzoryTemn[7] = textureAtlasUzoryTemn.findRegion("uzoryVerchTemnD");
        textureUzoryTemn[8] = textureAtlasUzoryTemn.findRegion("uzoryVerchTemnT");
        textureUzoryTemn[9] = textureAtlasUzoryTemn.findRegion("uzoryVerchTemnC");
        textureUzoryTemn[10] = textureAtlasUzoryTemn.findRegion("uzoryVerchTemnP");
        textureUzoryTemn[11] = textureAtlasUzoryTemn.findRegion("uzoryVerchTemnS");

        // The screen size is read only here, so after a resize even the switch methods keep the
        // old size.
        spriteWidth = Gdx.graphics.getWidth() / 15f;
        spriteHeight = Gdx.graphics.getHeight() / 2f;
        // Starting on index 0 gives the same picture as calling uzoryNizTemnO.
        sprite = new Sprite(textureUzoryTemn[0]);
        // Without a size the actor would stay 0 by 0 and draw nothing visible.
        setSize(spriteWidth, spriteHeight);
    }

    /**
     * Each switch allocates a new Sprite instead of changing the old one's region; repeating
     * setSize snaps back an actor resized elsewhere.
     */
    public void uzoryNizTemnO() {
        sprite = new Sprite(textureUzoryTemn[0]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryNizTemnD() {
        sprite = new Sprite(textureUzoryTemn[1]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryNizTemnT() {
        sprite = new Sprite(textureUzoryTemn[2]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryNizTemnC() {
        sprite = new Sprite(textureUzoryTemn[3]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryNizTemnP() {
        sprite = new Sprite(textureUzoryTemn[4]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryNizTemnS() {
        sprite = new Sprite(textureUzoryTemn[5]);
        setSize(spriteWidth, spriteHeight);
    }

    /**
     * The top-row methods use indices 6 to 11, in the same letter order as the bottom ones.
     */
    public void uzoryVerchTemnO() {
        sprite = new Sprite(textureUzoryTemn[6]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryVerchTemnD() {
        sprite = new Sprite(textureUzoryTemn[7]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryVerchTemnT() {
        sprite = new Sprite(textureUzoryTemn[8]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryVerchTemnC() {
        sprite = new Sprite(textureUzoryTemn[9]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryVerchTemnP() {
        sprite = new Sprite(textureUzoryTemn[10]);
        setSize(spriteWidth, spriteHeight);
    }

    public void uzoryVerchTemnS() {
        sprite = new Sprite(textureUzoryTemn[11]);
        setSize(spriteWidth, spriteHeight);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // Parent alpha multiplies in: 0.5 on the actor inside a group at 0.5 draws at 0.25.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // The region is stretched to the actor's size, then scaled and rotated about its origin.
        batch.draw(sprite, getX(), getY(),
                getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // Always returns null, so touches pass through the pattern to the square beneath it.
        return null;
    }

}
