// Stand-in for the TSnackbar library's Prompt (not served): the kinds of message a snack bar shows.
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS, ERROR, WARNING
}
