/*
 * Pairs a status string with its content text, using plain public fields and no accessors.
 */
package cn.seltero.mall.http.dto.request;

public class TransDto {
    public String status;
    public String statusContent;
}
