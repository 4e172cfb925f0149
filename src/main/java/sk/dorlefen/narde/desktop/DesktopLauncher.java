package sk.dorlefen.narde.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

import javax.swing.JOptionPane;

import sk.dorlefen.narde.MyGame;

/**
 * Desktop start of the game: a landscape LWJGL3 window running MyGame without an ads controller,
 * so MyGame uses DummyAdsController. LWJGL3's own getTextInput only calls canceled(), so the input
 * made here asks with a Swing dialog instead.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Нарды");
        // 1280 by 720 is landscape. The actors size themselves from the width, so this gives
        // squares of about 85.3 px.
        config.setWindowedMode(1280, 720);
        new Lwjgl3Application(new MyGame(null), config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                return new DefaultLwjgl3Input(window) {
                    // The four-argument getTextInput calls this one, so both ask the dialog.
                    @Override
                    public void getTextInput(final TextInputListener listener, final String title, final String text,
                                             String hint, OnscreenKeyboardType type) {
                        // The dialog blocks its own thread, not the render thread; the answer is
                        // handed to the listener on the render thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // showInputDialog returns null when the dialog is cancelled or
                                // closed. The text argument is the starting value, while hint and
                                // keyboard type are not used.
                                final Object answer = JOptionPane.showInputDialog(null, title, title,
                                        JOptionPane.QUESTION_MESSAGE, null, null, text);
                                // The listener runs on the render thread, where the game and scene
                                // state are handled, never on the dialog thread.
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With no list of choices, the answer is the typed string,
                                        // so toString gives it back unchanged.
                                        if (answer != null) listener.input(answer.toString());
                                        else listener.canceled();
                                    }
                                });
                            }
                        }).start();
                    }
                };
            }
        };
    }
}
