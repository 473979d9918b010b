package Ps.server;

import java.util.ListResourceBundle;

public class PsServerResources extends ListResourceBundle {

    /**
     * Default strings looked up by key; a locale-suffixed bundle with this base name overrides
     * matching keys.
     */
    static final Object[][] contents = {
        { /* key */ "locale_file_version", /* value */ "1.0"},
        { /* key */ "DESCRIPTION", /* value */ "Process Lister Service (Solaris Management Console)"},
        { /* key */ "BEANNAME", /* value */ "Process Lister"},
        { /* key */ "VERSION", /* value */ "Version 1.0"},
        { /* key */ "VENDOR", /* value */ "Example Tools Team"},
        { /* key */ "_end_", /* value */ "_end_"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
