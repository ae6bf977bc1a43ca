// Stand-in for Compose's TextInputServiceAndroid.TextInputCommand: the queued keyboard/input requests.
package textinput;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
