/*
 * Builds the internet menu on its own stage: the constructor sends input to that stage and reads
 * the saved name, avatar and counters, then startGame lays out the actors, opens the network
 * client and sends two requests. One stage listener finds the touched actor by name and either
 * changes screen after a short press animation or opens text input for the nickname. render draws
 * the stage first, then writes the button label, the player's lines and the rating over it with
 * the game's shared batch and fonts. Leaving the screen stops the client, and dispose frees only
 * the stage.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * Internet menu: the player's avatar, name and statistics on the left, the rating on the right.
 * TestClient fills the statistics and the rating from the server while the screen is open, so
 * render draws them from the fields every frame.
 */
public class GameMenuIntNew implements Screen {
    /**
     * Owner of the shared batch, both fonts and the layout unit kvadrat10Menu that every size and
     * position here is built from.
     */
    final MyGame game;

    private Stage stageGame;

    GetTexture loadTexture;

    TestClient testClient;

    /**
     * Style index handed to the button picture methods; startGame sets it before the buttons are
     * made.
     */
    int doskaColorVibor;

    KnopkiMainMenu knopkaPlay;
    KnopkiMainMenu knopkaExit;

    KnopkiMainMenu fonMainMenu;

    KnopkiMainMenu plaskaName;

    Avatar smileIconBel;

    Preferences prefs;

    /**
     * Name and actor of the latest touch; each touchDown overwrites both.
     */
    String nameOfactor;
    Actor actor;

    float sceneWidth;
    float sceneHeight;

    /**
     * A quarter of the screen width: the left column is centred on it, the buttons on twice it and
     * the rating on three times it, e.g. 1080 px wide gives 270, 540 and 810.
     */
    float pointPosition;

    int choosedImage;

    // Статистика игрока
    String name;
    int pobed;
    int mars;
    int domMars;
    int koks;
    int projgris;

    // Рейтинг: пять лучших и место игрока, если он не в пятерке
    String name1S, name2S, name3S, name4S, name5S;
    /**
     * score6 and placeUser are the player's own score and place, shown as a sixth rating line.
     */
    int score1, score2, score3, score4, score5, score6;
    int placeUser;
    boolean show6StatisticText;

    /**
     * The play label is measured once so render can centre it without measuring every frame.
     */
    GlyphLayout textPlay;

    public GameMenuIntNew(final MyGame gam) {
        prefs = Gdx.app.getPreferences("MyData");
        this.game = gam;
        stageGame = new Stage(new ScreenViewport());
        // The stage has to be the input processor, or its touch listener never receives a touch.
        Gdx.input.setInputProcessor(stageGame);
        createPeremen();
    }

    /**
     * Runs before startGame because the avatar and the statistics request both use name and
     * choosedImage.
     */
    public void createPeremen() {

        name = prefs.getString("name", "User");
        choosedImage = prefs.getInteger("choosedImage", 0);

        // The counts GameSceneInternet keeps are shown until the server sends its own.
        pobed = prefs.getInteger("pobedI", 0);
        mars = prefs.getInteger("marsI", 0);
        domMars = prefs.getInteger("domMarsI", 0);
        koks = prefs.getInteger("koksI", 0);
        projgris = prefs.getInteger("projgrisI", 0);

        // Until the rating arrives, render prints each place with an empty name and the int
        // default score 0.
        name1S = "";
        name2S = "";
        name3S = "";
        name4S = "";
        name5S = "";
        show6StatisticText = false;

        startGame();
    }

    public void startGame() {

        // Must be set before sozdaemKnopki, which passes it to the button pictures.
        doskaColorVibor = 1;

        loadTexture = new GetTexture();

        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();

        pointPosition = Gdx.graphics.getWidth() / 4f;

        // Added first, so the stage draws it under every later actor.
        fonMainMenu = new KnopkiMainMenu();
        fonMainMenu.doskaSvetlSettingPic();
        fonMainMenu.setSize(sceneWidth, sceneHeight);
        fonMainMenu.setPosition(0, 0);
        stageGame.addActor(fonMainMenu);

        // Buttons and player actors need pointPosition and doskaColorVibor, so they are made only
        // after those are set.
        sozdaemKnopki();
        sozdaemText();
        sozdaemIgroka();

        // The client connects here; the server is asked for this player's statistics and the
        // rating.
        try {
            // If the client cannot be made, testClient stays null, sendTCP then drops every packet
            // and the menu keeps showing the saved counts.
            testClient = new TestClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getStatistikaUser();
        Packet msgRank = new Packet();
        msgRank.setPacketName("msgRank");
        msgRank.setID(GameMenuMain.idMain);
        sendTCP(msgRank);

        stageGame.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Passing false asks every actor regardless of its touchable flag, so each actor's
                // own hit decides; actors whose hit returns null are skipped.
                actor = stageGame.hit(x, y, false);

                if (actor != null) {
                    nameOfactor = actor.getName();

                    if (nameOfactor.equals("knopkaPlay")) {

                        // Called on touch, before the 0.3 s press animation that ends in the
                        // screen switch.
                        loadTexture.loadGame();

                        // Shrinks to 95% in 0.05 s, grows back in 0.05 s, waits 0.2 s, then runs
                        // the switch: 0.3 s in all.
                        knopkaPlay.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f), Actions.scaleTo(1.0f, 1.0f, 0.05f), Actions.delay(0.2f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Game.setScreen calls hide on this screen, which stops this
                                // screen's client.
                                game.setScreen(new GameSceneInternet(game));
                            }
                        })));
                    }
                    if (nameOfactor.equals("knopkaExit")) {
                        knopkaExit.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f), Actions.scaleTo(1.0f, 1.0f, 0.05f), Actions.delay(0.2f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                game.setScreen(new GameMenuMain(game));
                            }
                        })));
                    }
                    // Смена аватара
                    if (nameOfactor.equals("smileIconBel")) {
                        // Switches at once, with no press animation.
                        game.setScreen(new GameSceneImage(game));
                    }
                    // Смена ника: MyTextInputListener вызывает updateName
                    if (nameOfactor.equals("plaskaName")) {
                        // The current nickname is offered as the starting text, with an empty
                        // hint.
                        Gdx.input.getTextInput(new MyTextInputListener(GameMenuIntNew.this), "Ваш ник", name, "");
                    }
                }
                // Returning true makes this listener the handler for the rest of the touch.
                return true;
            }
        });
    }

    /**
     * Asks the server for this player's statistics, with the id, the name and the avatar (arrayBel)
     * it is to know the player by; it answers with msgStatistikaUser.
     */
    public void getStatistikaUser() {
        Packet msgStatistika = new Packet();
        msgStatistika.setPacketName("msgStatistikaUser");
        msgStatistika.setID(GameMenuMain.idMain);
        msgStatistika.setText(name);
        // The avatar index travels in arrayBel, the name in the text field.
        msgStatistika.arrayBel.add(choosedImage);
        sendTCP(msgStatistika);
    }

    public void sendTCP(Packet tempPacket) {
        // Skips the send when the client could not be created.
        if (testClient != null) {
            testClient.client.sendTCP(tempPacket);
        }
    }

    // Новый ник из MyTextInputListener: сохраняем и отправляем на сервер
    public void updateName() {
        // flush writes the new name to storage before the server is told of it.
        prefs.putString("name", name);
        prefs.flush();
        getStatistikaUser();
    }

    public void sozdaemText() {
        // fontStat is shared through game, so this black colour stays for every draw here and on
        // any screen that does not reset it.
        game.fontStat.setColor(Color.BLACK);

        textPlay = new GlyphLayout();
        // Measured with game.font, the same font render draws the label with, so the centring
        // matches.
        textPlay.setText(game.font, "Играть");
    }

    public void sozdaemKnopki() {
        knopkaPlay = new KnopkiMainMenu();
        knopkaPlay.knopka(doskaColorVibor);
        knopkaPlay.setName("knopkaPlay");
        knopkaPlay.setSize(game.kvadrat10Menu * 5, game.kvadrat10Menu * 1.5f);
        // Centred on 2×pointPosition: the left edge is half the 5-unit width, 2.5 units, left of
        // the centre.
        knopkaPlay.setPosition(pointPosition * 2 - game.kvadrat10Menu * 2.5f, game.kvadrat10Menu * 0.5f);
        stageGame.addActor(knopkaPlay);

        knopkaExit = new KnopkiMainMenu();
        knopkaExit.knopkaNazad(doskaColorVibor);
        knopkaExit.setName("knopkaExit");
        knopkaExit.setSize(game.kvadrat10Menu * 2, game.kvadrat10Menu * 1.5f);
        // Spans from 5 to 3 units left of the centre, so its right edge is 0.5 unit left of the
        // play button's left edge.
        knopkaExit.setPosition(pointPosition * 2 - game.kvadrat10Menu * 5, game.kvadrat10Menu * 0.5f);
        stageGame.addActor(knopkaExit);
    }

    /**
     * Avatar at the top of the left column, the name plate under it; the statistics lines follow
     * in render.
     */
    public void sozdaemIgroka() {
        smileIconBel = new Avatar();
        smileIconBel.setName("smileIconBel");
        smileIconBel.avatar(choosedImage);
        smileIconBel.setSize(game.kvadrat10Menu * 1.5f, game.kvadrat10Menu * 1.5f);
        // Centred on pointPosition, 1.5 units square with its bottom at 8.2 units, 0.2 unit above
        // the plate's top edge at 8 units.
        smileIconBel.setPosition(pointPosition - game.kvadrat10Menu * 0.75f, game.kvadrat10Menu * 8.2f);
        stageGame.addActor(smileIconBel);

        plaskaName = new KnopkiMainMenu();
        plaskaName.plaskaSvetlaja();
        plaskaName.setName("plaskaName");
        plaskaName.setSize(game.kvadrat10Menu * 5, game.kvadrat10Menu);
        plaskaName.setPosition(pointPosition - game.kvadrat10Menu * 2.5f, game.kvadrat10Menu * 7f);
        stageGame.addActor(plaskaName);
    }

    @Override
    public void show() {
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act advances the press animations; the stage is drawn before game.batch begins, so the
        // text lands on top of the actors.
        stageGame.act();
        stageGame.draw();

        game.batch.begin();

        // The font draws from the top of the text, so adding half its height to the button centre
        // centres the label vertically.
        game.font.draw(game.batch, textPlay, knopkaPlay.getX() + knopkaPlay.getWidth() / 2 - textPlay.width / 2,
                knopkaPlay.getY() + knopkaPlay.getHeight() / 2 + textPlay.height / 2);

        // Игрок
        game.fontStat.draw(game.batch, name, pointPosition,
                plaskaName.getY() + plaskaName.getHeight() / 2 + game.fontStat.getCapHeight() / 2, 0, Align.center, false);
        // Lines are 0.8 unit apart; a target width of 0 with Align.center centres each one on
        // pointPosition.
        game.fontStat.draw(game.batch, "побед всего " + pobed, pointPosition, game.kvadrat10Menu * 6.5f, 0, Align.center, false);
        game.fontStat.draw(game.batch, "марс " + mars, pointPosition, game.kvadrat10Menu * 5.7f, 0, Align.center, false);
        game.fontStat.draw(game.batch, "дом. марс " + domMars, pointPosition, game.kvadrat10Menu * 4.9f, 0, Align.center, false);
        game.fontStat.draw(game.batch, "кокс " + koks, pointPosition, game.kvadrat10Menu * 4.1f, 0, Align.center, false);
        game.fontStat.draw(game.batch, "поражений " + projgris, pointPosition, game.kvadrat10Menu * 3.3f, 0, Align.center, false);

        // Рейтинг
        game.fontStat.draw(game.batch, "Рейтинг", pointPosition * 3, game.kvadrat10Menu * 9f, 0, Align.center, false);
        // The rating column uses the same 0.8-unit step on three times pointPosition.
        game.fontStat.draw(game.batch, "1. " + name1S + " " + score1, pointPosition * 3, game.kvadrat10Menu * 8.1f, 0, Align.center, false);
        game.fontStat.draw(game.batch, "2. " + name2S + " " + score2, pointPosition * 3, game.kvadrat10Menu * 7.3f, 0, Align.center, false);
        game.fontStat.draw(game.batch, "3. " + name3S + " " + score3, pointPosition * 3, game.kvadrat10Menu * 6.5f, 0, Align.center, false);
        game.fontStat.draw(game.batch, "4. " + name4S + " " + score4, pointPosition * 3, game.kvadrat10Menu * 5.7f, 0, Align.center, false);
        game.fontStat.draw(game.batch, "5. " + name5S + " " + score5, pointPosition * 3, game.kvadrat10Menu * 4.9f, 0, Align.center, false);
        // The sixth line fills the 4.1-unit slot under place five only when the flag is set.
        if (show6StatisticText) {
            game.fontStat.draw(game.batch, placeUser + ". Вы " + score6, pointPosition * 3, game.kvadrat10Menu * 4.1f, 0, Align.center, false);
        }

        game.batch.end();
    }

    @Override
    public void resize(int width, int height) {
        stageGame.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // Каждый экран создает свой клиент, этот закрываем при уходе
        if (testClient != null) {
            // Each menu screen opens its own client, so this one is stopped whenever the screen is
            // left.
            testClient.client.stop();
        }
    }

    @Override
    public void dispose() {
        stageGame.dispose();
    }
}
