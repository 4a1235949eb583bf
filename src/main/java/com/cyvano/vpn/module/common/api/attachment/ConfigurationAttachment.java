package com.cyvano.vpn.module.common.api.attachment;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds configuration rows keyed by their first space-separated token. There is at most one row
 * per option, options are compared case-insensitively, and rows keep the order they were added in.
 */
public abstract class ConfigurationAttachment {

    public static final String CONFIGURATION_ROW_DELIMITER = "\n";
    public static final String CONFIGURATION_OPTION_DELIMITER = " ";
    public final List<String> rows = new LinkedList<>();

    public ConfigurationAttachment() {
    }

    /**
     * Adds a string of line or multiple line. Read every line from there and adds or replace matching one from attachment.
     *
     * @param configuration - string with line or multiple line
     */
    public void addConfiguration(String configuration) {
        // Splits on "\n" only. Empty pieces, for example from a leading delimiter, are skipped
        // later in addOrReplaceRow.
        String[] configurationLines = configuration.split(CONFIGURATION_ROW_DELIMITER);
        for (String row: configurationLines) {
           addOrReplaceRow(row);
        }
    }

    /**
     * When an attachment were added check if one with the same option is already loaded.
     * If yes, replace this attachment with new values.
     * If no, add this attachment to array.
     *
     * @param row - string of one line from config file.
     */
    public void addOrReplaceRow(String row) {

        if (row == null || row.isEmpty()) {
            return;
        }

        String option = getConfigurationOptionFromRow(row);
        int index = existsInRows(option);
        if (index != -1) {
            // The replacement keeps the old row's position in the list.
            rows.set(index, row);
        } else {
            rows.add(row);
        }
    }

    /**
     * Search for configuration option position in the array rows.
     *
     * @param option - string with config option or prefix.
     * @return - if found position of the option in the array. If not -1.
     */
    public int existsInRows(String option) {
        for (int i = 0; i < rows.size(); i++) {
            // Matching ignores case, so "Scramble" matches "scramble".
            if (getConfigurationOptionFromRow(rows.get(i)).equalsIgnoreCase(option)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds one row, replacing an existing row with the same option.
     *
     * @param row - string of one line from attachment.
     */
    public void addRow(String row) {
        addOrReplaceRow(row);
    }

    /**
     * Read configuration attachment and return it as string.
     *
     * @return - complete configuration attachment.
     */
    public abstract String getAttachment();

    /**
     * Read one row from the config file and return its prefix or the option.
     *
     * @param row - line from the config file.
     * @return - row prefix/option
     */
    public String getConfigurationOptionFromRow(String row) {
        // A row without a space is its own option. A row starting with a space has an empty
        // option.
        return row.split(CONFIGURATION_OPTION_DELIMITER)[0];
    }

    /**
     * Return all rows for this config attachment.
     *
     * @return - row list
     */
    public List<String> getRows(){
        return rows;
    }

    /**
     * Use this method if you want to add all attachment to be added/replaced.
     * @param attachment - new attachment configuration.
     */
    public void mergeAttachment(ConfigurationAttachment attachment) {
        // getAttachment output is split back into rows here. A leading delimiter gives an empty
        // first piece, which is ignored.
        addConfiguration(attachment.getAttachment());
    }
}
