package com.ralnotra.androidsdk.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where in a GraphQL query an error was found.
 */
public class GraphQLErrorLocation {

    @SerializedName("line")
    private int line;

    @SerializedName("column")
    private int column;

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }
}
