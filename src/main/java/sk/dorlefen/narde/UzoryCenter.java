/*
 * Draws one decorative pattern image as a scene2d actor, chosen from eight regions in a shared
 * texture atlas. The constructor loads the regions and shows the first one at a default size; each
 * public selector swaps the sprite and resizes the actor to a square. Drawing uses the actor's
 * position, size, scale, rotation and tint, and the actor never takes input.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class UzoryCenter extends Actor {
	Sprite sprite;
	GetTexture getTexture = new GetTexture();
	TextureAtlas textureAtlasUzoryCenter;
	TextureRegion[] textureUzoryCenter;
	float spriteWidth;
	float spriteHeight;
	float sceneWidth;
	float sceneHeight;
	

	public UzoryCenter() {
		textureAtlasUzoryCenter = getTexture.atlasUzoryCenter;
		// Regions sit in left/right pairs for four styles: even indices are left images and odd
		// indices are right images.
		textureUzoryCenter = new TextureRegion[8];
		
		//Kamen`, serebro, voda, zoloto
		textureUzoryCenter[0] = textureAtlasUzoryCenter.findRegion("uzorCentrKamenLevoPic");
		textureUzoryCenter[1] = textureAtlasUzoryCenter.findRegion("uzorCentrKamenPravoPic");
		textureUzoryCenter[2] = textureAtlasUzoryCenter.findRegion("uzorCentrSerebroLevoPic");
		textureUzoryCenter[3] = textureAtlasUzoryCenter.findRegion("uzorCentrSerebroPravoPic");
		textureUzoryCenter[4] = textureAtlasUzoryCenter.findRegion("uzorCentrVodaLevoPic");
		textureUzoryCenter[5] = textureAtlasUzoryCenter.findRegion("uzorCentrVodaPravoPic");
		textureUzoryCenter[6] = textureAtlasUzoryCenter.findRegion("uzorCentrZolotoLevoPic");
		textureUzoryCenter[7] = textureAtlasUzoryCenter.findRegion("uzorCentrZolotoPravoPic");

		// Derived from the screen size, e.g. 1920x1080 gives a width of 128 and a default height
		// of 540.
		spriteWidth = Gdx.graphics.getWidth() / 15f;
		spriteHeight = Gdx.graphics.getHeight() / 2f;
		sceneWidth = Gdx.graphics.getWidth();
		sceneHeight = Gdx.graphics.getHeight();
		sprite = new Sprite(textureUzoryCenter[0]);
		setSize(spriteWidth, spriteHeight);
	}
	
	public void uzorCentrKamenLevoPic(){
		sprite = new Sprite(textureUzoryCenter[0]);
		// Every selector uses four times spriteWidth for both sides, e.g. 128 * 4 = 512, so the
		// default non-square size lasts only until a selector is called.
		setSize(spriteWidth * 4, spriteWidth * 4);
	}
	
	public void uzorCentrKamenPravoPic(){
		sprite = new Sprite(textureUzoryCenter[1]);
		setSize(spriteWidth * 4, spriteWidth * 4);
	}
	
	public void uzorCentrSerebroLevoPic(){
		sprite = new Sprite(textureUzoryCenter[2]);
		setSize(spriteWidth * 4, spriteWidth * 4);
	}
	
	public void uzorCentrSerebroPravoPic(){
		sprite = new Sprite(textureUzoryCenter[3]);
		setSize(spriteWidth * 4, spriteWidth * 4);
	}
	
	public void uzorCentrVodaLevoPic(){
		sprite = new Sprite(textureUzoryCenter[4]);
		setSize(spriteWidth * 4, spriteWidth * 4);
	}
	
	public void uzorCentrVodaPravoPic(){
		sprite = new Sprite(textureUzoryCenter[5]);
		setSize(spriteWidth * 4, spriteWidth * 4);
	}
	
	public void uzorCentrZolotoLevoPic(){
		sprite = new Sprite(textureUzoryCenter[6]);
		setSize(spriteWidth * 4, spriteWidth * 4);
	}
	
	public void uzorCentrZolotoPravoPic(){
		sprite = new Sprite(textureUzoryCenter[7]);
		setSize(spriteWidth * 4, spriteWidth * 4);
	}	

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// Multiplying by parentAlpha lets fades on parent groups reach this image.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		// The sprite is drawn as a plain region, so its own position, size and colour are ignored
		// in favour of the actor's.
		batch.draw(sprite, getX(), getY(),
				getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());

	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Returning null makes touches pass through to actors underneath.
		return null;
	}

}
