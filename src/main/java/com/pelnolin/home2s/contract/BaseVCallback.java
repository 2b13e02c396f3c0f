/*
 * Empty marker interface: implementing it adds no methods or behaviour.
 */
package com.pelnolin.home2s.contract;

public interface BaseVCallback {

}
