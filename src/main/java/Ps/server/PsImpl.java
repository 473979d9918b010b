/*
 * Lists every process by running ps with a fixed column set and returning its output, header line
 * removed, as one newline-joined string. runCmd also stores the count of kept lines in the static
 * rowCount, so psListRows reports the size of the most recent listing and means something only
 * after psList has run.
 */
package Ps.server;

import com.sun.management.viper.VService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.rmi.RemoteException;

public class PsImpl extends VService implements PsInterface {

    public static int rowCount;

    public int psListRows() throws RemoteException {
        return rowCount;
    }

    public String psList() throws RemoteException {
        return runCmd("/usr/bin/ps -e -o pid,fname,user,pcpu,rss,vsz,stime,ppid,args");
    }

    public static String runCmd(String command) {
        Process p = null;

        String output = "";
        String line = "";
        int counter = 0;
        int rows = 0;

        try {
            p = Runtime.getRuntime().exec(command);
            BufferedReader rd = new BufferedReader(new InputStreamReader(p.getInputStream()));
            try {
                while ((line = rd.readLine()) != null) {  // Reading ps output

                    // skip the header line, keep every process line as one row
                    if (counter != 0) {
                        line = line + "\n";

                        rows++;
                        output += line;         // add the line to the output
                    }

                    counter++;
                }
            } catch (Exception exp) {
            } finally {
                rd.close();
                p.getErrorStream().close();
                p.getOutputStream().close();
            }
            // A ps run that prints a header and three process lines leaves rows at 3; if the
            // command cannot be started, an empty string is returned and rowCount keeps its old
            // value.
            rowCount = rows;
            p.waitFor();
        } catch (Exception x) {
            return "";
        }

        return output;
    }
}
