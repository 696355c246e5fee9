package tai.mengzhu.circle.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;

public class AssetHelper {
    private static final List<String> MONTHS = new ArrayList<>();

    /**
     * Fills the shared list with "1".."12" on first use and returns that same mutable list every
     * time after.
     */
    public static List<String> getMonths() {
        if (MONTHS.size() == 12) {
            return MONTHS;
        }
        for (int i = 1; i < 13; i++) {
            MONTHS.add(String.valueOf(i));
        }
        return MONTHS;
    }

    public static String readAssetText(String fileName) {
        StringBuffer fileStrBuffer = new StringBuffer();
        try (InputStream is = App.getContext().getAssets().open(fileName);
             InputStreamReader reader = new InputStreamReader(is);
             BufferedReader bufferedReader = new BufferedReader(reader)) {
            String str;
            while ((str = bufferedReader.readLine()) != null) {
                // Each line keeps its line break, so a file that ends in one comes back as it is. On
                // a read error the text read so far is returned, which may be empty.
                fileStrBuffer.append(str).append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileStrBuffer.toString();
    }
}
