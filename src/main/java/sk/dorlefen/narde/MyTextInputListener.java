package sk.dorlefen.narde;

import com.badlogic.gdx.Input;

/* ================Используется для задания ника, после нажатия на колоду с игроком (только для GameMenuIntNew)=======================*/
public class MyTextInputListener implements Input.TextInputListener {
    GameMenuIntNew gameMenuIntNew;
    public MyTextInputListener(GameMenuIntNew gameMenuIntNew) {
        this.gameMenuIntNew = gameMenuIntNew;
    }

    @Override
    public void input (String text) {
        System.out.println(text);
        // Names of one or two characters are ignored and the stored name is left unchanged;
        // anything longer than eight characters is cut to its first eight, e.g. "Backgammon"
        // becomes "Backgamm".
        if (text.length() > 2) {    // Если больше двух букв
            if (text.length() > 8) {      // Если больше восьми букв
                String s = text.substring(0, 8);  // то обрезаем до восьми букв
                System.out.println(s);
                gameMenuIntNew.name = s;
            } else {
                gameMenuIntNew.name = text;
            }
            gameMenuIntNew.updateName();      // Обновляем ник
        }
    }

    @Override
    public void canceled () {
    }
}
