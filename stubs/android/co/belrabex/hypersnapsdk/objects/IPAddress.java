/*
 * Stand-in for the capture SDK's public address of the device (the vendor's SDK is not
 * available): the address as its service answers it, and when it was fetched.
 */
package co.belrabex.hypersnapsdk.objects;

import java.util.Date;

public class IPAddress {
    private String ip;
    private Date createdAt;

    public String getIp() { return ip; }
    public Date getCreatedAt() { return createdAt; }
    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
}
