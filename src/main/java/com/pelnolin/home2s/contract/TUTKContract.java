/*
 * Declares a session contract: start and stop a worker, initialise and release the IOTC layer,
 * open channels, connect and queue commands, read command and media results, clear queues and keep
 * a card number.
 */
package com.pelnolin.home2s.contract;

import com.pelnolin.home2s.tutk.TutkCommand;

public interface TUTKContract {
    void start(String user);
    void stopThread();
    boolean isReady();
    int initIOTC();
    void unInitIOTC();
    String getTUTKVersion();
    int setChannel(int sessionIndex);
    int Connect(byte[] cmd, int nCommand, int sessionIndex);
    byte[] getResult(byte cmdCode, byte sensor);


    int AddCMD(TutkCommand command);


    byte[] getMediaResult();
    void clearAudioQueue();
    void clearMediaQueue();
    void setCmdCardNumber(int cardNumber);
    int getCmdCardNumber();
}
