/*
 * Keeps an ordered, position-addressed sequence of ResponseB93Schema objects in a Vector: setArr
 * appends, getArr and remove work by index, and initArr empties it.
 */
package com.sylarix.indiv.ci.schema;

import java.io.Serializable;
import java.util.Vector;

public class ResponseB93Schema_List implements Serializable {
    private Vector schemas  = new Vector();

    /**
     * 初始化 SET
     */
    public void initArr() {
        // Replaces the Vector with a new empty one, so entries added earlier are no longer
        // reachable through this object.
        schemas = new Vector();
    }

    /**
     * 设置值
     */
    public void setArr(ResponseB93Schema ResponseB93Schema) {
        // Appends at the end rather than replacing, so repeated calls grow the list; duplicates
        // and null are accepted.
        schemas.add(ResponseB93Schema) ;
    }

    /**
     * 取值
     */
    public ResponseB93Schema getArr(int index) throws Exception {
    	ResponseB93Schema ResponseB93Schema = null ;
        try {
        	// An index below zero or not below getSize() makes Vector.get throw, and the catch
        	// rethrows that exception unchanged.
        	ResponseB93Schema = (ResponseB93Schema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }

        return ResponseB93Schema;
    }

    /**
     * 删除
     */
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so indices taken before this call that point past
            // it now refer to the next element.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取数量
     */
    public int getSize() throws Exception {
        return schemas.size();
    }
}
