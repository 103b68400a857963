/*
 * Gson fills both public fields; a null url marks a text joke in the lists.
 */
package com.priterex.yulewan.data.dto;

import com.google.gson.annotations.Expose;

/**
 * One joke of the API: its text (HTML) and, for a picture joke, the image url.
 */
public class JokeDto {
    @Expose
    public String content;
    @Expose
    public String url;
}
