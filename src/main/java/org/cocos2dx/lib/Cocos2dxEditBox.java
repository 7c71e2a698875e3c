package org.cocos2dx.lib;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/** An edit box of the engine's, placed over the game view; the setters take cocos2d-x EditBox enums. */
public class Cocos2dxEditBox extends EditText {
    /** Android input types by EditBox::InputMode: any, email, numeric, phone, URL, decimal, single line. */
    static final int[] INPUT_MODES = {
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED,
            InputType.TYPE_CLASS_PHONE,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI,
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL,
            InputType.TYPE_CLASS_TEXT};
    /** By EditBox::InputFlag: password, sensitive, caps words, caps sentences, all caps, lower case. */
    static final int[] INPUT_FLAGS = {
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
            0};
    /** IME actions by EditBox::KeyboardReturnType: default, done, send, search, go, next. */
    static final int[] RETURN_TYPES = {EditorInfo.IME_ACTION_NONE, EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_NEXT};
    /** Gravity by TextHAlignment: left, center, right. */
    static final int[] ALIGNMENTS = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

    /** How editing ended: 0 unknown, 1 next, 3 return (as EditBoxDelegate::EditBoxEndAction). */
    int endAction = 0;
    int mInputModeConstraints = INPUT_MODES[0];
    int mInputFlagConstraints = 0;

    public Cocos2dxEditBox(Context context) {
        super(context);
    }

    void setEditBoxViewRect(int left, int top, int width, int height) {
        setLayoutParams(ResizeLayout.rectParams(left, top, width, height));
    }

    void setInputMode(int inputMode) {
        mInputModeConstraints = INPUT_MODES[inputMode];
        updateInputType();
    }

    void setInputFlag(int inputFlag) {
        mInputFlagConstraints = INPUT_FLAGS[inputFlag];
        updateInputType();
    }

    /** A password hides the text: a number keeps its class and flags, any other mode becomes a text password. */
    void updateInputType() {
        if (mInputFlagConstraints != INPUT_FLAGS[0]) {
            setInputType(mInputModeConstraints | mInputFlagConstraints);
        } else if ((mInputModeConstraints & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
            setInputType(mInputModeConstraints | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else {
            setInputType(mInputFlagConstraints);
        }
    }

    void setReturnType(int returnType) {
        setImeOptions(RETURN_TYPES[returnType] | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    void setTextHorizontalAlignment(int alignment) {
        setGravity(ALIGNMENTS[alignment] | Gravity.CENTER_VERTICAL);
    }
}
