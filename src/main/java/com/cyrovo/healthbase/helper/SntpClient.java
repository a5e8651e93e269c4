package com.cyrovo.healthbase.helper;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Minimal SNTP client (RFC 4330): one request to port 123, the clock offset taken from the
 * server's receive and transmit stamps.
 */
public class SntpClient {
    private static final int NTP_PORT = 123;
    // Seconds from 1900-01-01 (NTP epoch) to 1970-01-01.
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private long mNtpTime;

    /**
     * Blocks for at most timeout ms. Returns false on any network or reply error.
     */
    public boolean requestTime(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[48];
            // Leap indicator 0, version 3, mode 3 (client).
            buffer[0] = 0x1B;
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTime = requestTime + (SystemClock.elapsedRealtime() - requestTicks);
            long receiveTime = readTime(buffer, 32);
            long transmitTime = readTime(buffer, 40);
            long clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            mNtpTime = responseTime + clockOffset;
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    /**
     * Server time in ms since 1970 at the moment the reply arrived.
     */
    public long getNtpTime() {
        return mNtpTime;
    }

    private static long readTime(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }
}
