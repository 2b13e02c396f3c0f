/*
 * Wraps a fixed packet buffer laid out as a 16-byte header (type at 0, little-endian serial at
 * 1–2, order at 3, little-endian payload size at 4–5, codec at 6, flags at 7, card id at 10–11,
 * version at 12) followed by the payload from offset 16.
 */
package com.pelnolin.home2s.tutk;

public class TutkCommand {
    private byte[] buffer = new byte[TutkType.IOTC_WRITE_SIZE];

    public void setType(byte type) {
        buffer[0] = type;
    }

    public byte getType() {
        return buffer[0];
    }

    /**
     * Only the low 16 bits are kept, stored little-endian: 0x1234 becomes 0x34 then 0x12.
     */
    public void setSerial(int serial) {
        buffer[1] = (byte) (serial & 0xFF);
        buffer[2] = (byte) ((serial >> 8) & 0xFF);
    }

    public int getSerial() {
        int data = buffer[1] & 0xFF;
        data += (buffer[2] & 0xFF) << 8;
        return data;
    }

    public void setOrder(byte order) {
        buffer[3] = order;
    }

    public byte getOrder() {
        return buffer[3];
    }

    public void setSize(int size) {
        buffer[4] = (byte) (size & 0xFF);
        buffer[5] = (byte) ((size >> 8) & 0xFF);
    }

    public int getSize() {
        int data = buffer[4] & 0xFF;
        data += (buffer[5] & 0xFF) << 8;
        return data;
    }

    public void setCodecID(byte id) {
        buffer[6] = id;
    }

    public byte getCodecID() {
        return buffer[6];
    }

    public void setFlags(byte flags) {
        buffer[7] = flags;
    }

    public void setCardId(int no) {
        buffer[10] = (byte) (no & 0xFF);
        buffer[11] = (byte) ((no >> 8) & 0xFF);
    }

    public void setVersion(int ver) {
        buffer[12] = (byte) (ver & 0xFF);
    }

    /**
     * Payload copies don't touch the size field, so callers must also call setSize for getLength
     * to cover the payload.
     */
    public void setData(byte[] data, int len) {
        System.arraycopy(data, 0, buffer, 16, len);
    }

    public void setData(byte[] data, int st, int len) {
        System.arraycopy(data, st, buffer, 16, len);
    }

    public void setBytes(byte[] bytes, int size) {
        System.arraycopy(bytes, 0, buffer, 0, size);
    }

    public int getLength() {
        return getSize() + 16;
    }

    /**
     * Returns the live backing array, not a copy; TutkThread reads network data straight into it.
     */
    public byte[] getBytes() {
        return buffer;
    }


}
