/*
 * Serializable holder for a PushCommand plus a title string and a URL string. All three fields
 * start null and are read and written only through their getters and setters.
 */
package com.gu.fns.onecall.data.remote.push;

import com.gu.fns.onecall.data.types.PushCommand;

import java.io.Serializable;

public class PopupMessage implements Serializable {
    private PushCommand Command;

    public PushCommand getCommand() {        return Command;    }

    public void setCommand(PushCommand command) {        Command = command;    }

    private String Title;
    public String getTitle() {        return Title;    }
    public void setTitle(String title) {        Title = title;    }

    private String Url;
    public String getUrl() {        return Url;    }
    public void setUrl(String url) {        Url = url;    }
}
