/*
 * Keeps an ordered list of ResponseB09Schema objects in a Vector: setArr appends, getArr reads by
 * zero-based index, remove deletes an entry and shifts later entries down, and initArr swaps in a
 * new empty Vector.
 */
package com.sylarix.indiv.ci.schema;

import java.io.Serializable;
import java.util.Vector;

public class ResponseB09Schema_List implements Serializable
{
    private Vector schemas = new Vector();

    public void initArr()
    {
        schemas = new Vector();
    }

    public void setArr(ResponseB09Schema responseB09Schema)
    {
        schemas.add(responseB09Schema);
    }

    /**
     * An index outside 0 to size minus one makes Vector.get throw ArrayIndexOutOfBoundsException,
     * which the catch rethrows unchanged.
     */
    public ResponseB09Schema getArr(int index) throws Exception
    {
        ResponseB09Schema responseB09Schema = null;
        try
        {
            responseB09Schema = (ResponseB09Schema) schemas.get(index);
            return responseB09Schema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }
}
