/*
 * Serializable holder for the four text values of an alarm log entry: event time, camera name,
 * sensor name and picture position, which the plain getters and setters store and return
 * unchanged.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import java.io.Serializable;

public class AlarmLogMessage implements Serializable {

    String EventTime;
    String CameraName;
    String SensorName;
    String PicturePosition;

    /**
     * Leaves every field null until a setter or a deserializer fills it.
     */
    public AlarmLogMessage(){}

    public String getEventTime() {
        return EventTime;
    }

    public void setEventTime(String eventTime) {
        EventTime = eventTime;
    }

    public String getCameraName() {
        return CameraName;
    }

    public void setCameraName(String cameraName) {
        CameraName = cameraName;
    }

    public String getSensorName() {
        return SensorName;
    }

    public void setSensorName(String sensorName) {
        SensorName = sensorName;
    }

    public String getPicturePosition() {
        return PicturePosition;
    }

    public void setPicturePosition(String picturePosition) {
        PicturePosition = picturePosition;
    }
}
