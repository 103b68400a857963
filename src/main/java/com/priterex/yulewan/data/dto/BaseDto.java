/*
 * Holds the common fields of an API response, an error code and a reason, marked with Expose so
 * that Gson includes them when exposure filtering is on.
 */
package com.priterex.yulewan.data.dto;

import com.google.gson.annotations.Expose;

public class BaseDto {
    @Expose
    public int error_code;
    @Expose
    public String reason;
}
