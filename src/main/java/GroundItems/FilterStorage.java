package GroundItems;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;

public class FilterStorage {

    public static File fInfo;

    public static Map<String, String> filters = new HashMap<String, String>();

    public FilterStorage(File folder) {
        
        //the file which stores our replacement names, inside the given folder
        fInfo = new File(folder, "custom_name.txt");
        
        //create the file in case it does not exist
        if (!fInfo.exists()) {
            try {
                fInfo.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            
            
            //initializing writer to write default data if file does not exist
            try {
                // Append mode is harmless here because this only runs on a freshly created file,
                // so the default is its only line.
                FileWriter wrt = new FileWriter(fInfo, true);
                wrt.write("APPLE:&6APPLE");
                wrt.close();
            } catch (Exception e) {

            }
        }
        try {
            //Read each "key:value" line into the filters map,
            //logging every line as it is read
            Scanner scanner = new Scanner(new FileReader(fInfo));
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                if (line.contains(":")) {
                    // A limit of 2 lets values contain colons. Keys are lowercased, and a later
                    // duplicate key overwrites an earlier one.
                    String[] words = line.split(":", 2);
                    filters.put(words[0].toLowerCase(), words[1]);
                }
                // Lines without a colon are logged too, but never stored.
                Bukkit.getLogger().info(line + " " + filters.size());
            }
            scanner.close();
        } catch (Exception e) {}
    }
}
