/*
 * Response body of the random-joke call: the BaseDto error fields plus the JSON result array, read
 * into JokeList as JokeDto items.
 */
package com.priterex.yulewan.data.resq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priterex.yulewan.data.dto.BaseDto;
import com.priterex.yulewan.data.dto.JokeDto;

import java.util.List;

public class JokeRandResp extends BaseDto {
    @SerializedName("result")
    @Expose
    public List<JokeDto> JokeList;

}
