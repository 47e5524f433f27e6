/*
 * Two transfer directions between a conference and a terminal, as an enum.
 */
package CalvaNor.Model;

public enum Orientation {
    ConfToTerminal,//"会议发给终端视频"
    TerminalToConf
}
