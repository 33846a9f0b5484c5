package t.r.a.s.h.e.r.s.S.R.C;

import java.lang.reflect.Field;

public class Hacker {
    /**
     * Expects input like "TINKER <name> NUMERAL 5". Markers are tried as NUMERAL, LITERAL, TRUE,
     * FALSE, and the first found wins.
     */
    public static void runCommand() {
        try {
            Object value = 0;
            int address = Console.input.indexOf("NUMERAL");
            
            if (address != -1) {
                // A malformed number throws NumberFormatException, which is an
                // IllegalArgumentException and lands in the last catch.
                value = Integer.parseInt(Console.input.substring(address + "NUMERAL ".length()));
            }
                
            if (address == -1) {
                address = Console.input.indexOf("LITERAL");
                if (address != -1) {
                    value = Console.input.substring(address + "LITERAL ".length());
                }
            }
                
            if (address == -1) {
                address = Console.input.indexOf("TRUE");
                if (address != -1) {
                    value = true;
                }
            }
                
            if (address == -1) {
                address = Console.input.indexOf("FALSE");
                if (address != -1) {
                    value = false;
                }
            }
            
            if (address == -1) {
                throw new IllegalArgumentException("didn't specify input type");
            }
            
            // For "TINKER SPEED NUMERAL 5" the marker is at 13, so the name is substring(7, 12) =
            // "SPEED", looked up as "speed".
            String varName = Console.input.substring("TINKER ".length(), address-1);
            
            //Something a bit more fun than normal reflection...
            Field field = GameView.class.getDeclaredField(varName.toLowerCase());
            // A null target means the field must be static; a value of the wrong type throws
            // IllegalArgumentException.
            field.set(null, value);
            Console.print("Accessing mainframe...\nHacking database...\n"
                          + "Uploading furry porn to wikipedia...\n"
                          + "UPLOAD SUCCESSFUL\n"
                          + "SUCCESSFULLY HIJACKED VARIABLE " + varName + " TO POINT TO ADDRESS " + value);
        } catch (IllegalAccessException e) {
            Console.print("Accessing mainframe...\nHacking database...\n"
                       + "SQL Attack failed...\n"
                       + "The police have been notified.");
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            Console.print("Accessing mainframe...\nHacking database...\n" 
                       + "FATAL ERROR: Could not find entry \"Your girlfriend\" in database.");
            e.printStackTrace();
        } catch (IllegalArgumentException | IndexOutOfBoundsException | SecurityException e) {
            Console.print("The fuck are you trying to do?");
            e.printStackTrace();
        }
    }
}
