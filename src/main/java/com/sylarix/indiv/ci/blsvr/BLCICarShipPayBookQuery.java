/*
 * Queries ebao for car and ship tax pay books and collects the results in a Vector of
 * CICarShipPayBookQuerySchema records. payBookQuery builds a request from a declare number, a page
 * length and a page number, sends it through EbaoProxy, and passes the reply to a decoder together
 * with this object. The decoder is what fills the collection, which callers then read through
 * getSize and getArr. No database access happens here.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.interf.CarShipTaxPayBookQueryDecoder;
import com.sylarix.indiv.ci.interf.CarShipTaxPayBookQueryEncoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.schema.CICarShipPayBookQuerySchema;

import java.util.Vector;

/**
 * <p>Title:车船税缴税书查询(业务层) </p>
 */
public class BLCICarShipPayBookQuery {
    /**
     * This collection is filled by the decoder in payBookQuery through this object, or by setArr,
     * and is cleared only by initArr.
     */
    private Vector schemas = new Vector();
    public BLCICarShipPayBookQuery()
    {
    }

    /**
     * 初始化集合
     */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    /**
     * 为集合中追加一个Schema对象
     */
    public void setArr( CICarShipPayBookQuerySchema iCICarShipPayBookQuerySchema )
        throws Exception
    {
        try
        {
            schemas.add( iCICarShipPayBookQuerySchema );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * 得到指定下标的Schema
     */
    public CICarShipPayBookQuerySchema getArr( int index ) throws Exception
    {
        CICarShipPayBookQuerySchema cICarShipPayBookQuerySchema = null;
        try
        {
            // Vector.get throws for an index outside 0..size-1, and that exception is rethrown
            // unchanged.
            cICarShipPayBookQuerySchema = (CICarShipPayBookQuerySchema)schemas.get( index );
            return cICarShipPayBookQuerySchema;
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * 删除集合中指定下标的Schema
     */
    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove( index );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * 取集合对象的大小
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 查询车船税缴税书(条件查询);
     * 返回结果由解析器放入本对象的集合中
     * @param comcode
     * @param ciCarShipPayBookQuerySchema
     */
    public void payBookQuery(String comcode, CICarShipPayBookQuerySchema ciCarShipPayBookQuerySchema)
    		throws Exception
    {
    	String requestXML="";
    	String responseXML="";
    	CarShipTaxPayBookQueryEncoder encoder=new CarShipTaxPayBookQueryEncoder();
    	CarShipTaxPayBookQueryDecoder decoder=new CarShipTaxPayBookQueryDecoder();
    	try {
    		// The paging values are taken from the input schema as they are. comcode is used both
    		// inside the request and as the second argument of the ebao request.
    		requestXML=encoder.encode(comcode, ciCarShipPayBookQuerySchema.getDeclareNo(),
    			ciCarShipPayBookQuerySchema.getPageLength(),
    			ciCarShipPayBookQuerySchema.getPageNumber());
    		responseXML=EbaoProxy.getInstance().request(requestXML, comcode);
    		// Both XML strings are printed only after the request has returned, so a request that
    		// fails logs nothing.
    		System.out.println("====对账发给ebao平台的XML串："+requestXML);
    		System.out.println("====对账ebao平台返回的XML串："+responseXML);
    		decoder.decode(this,responseXML);
		}
        catch( Exception e ) {
        	// Exceptions from encoding, the request or decoding are rethrown as they are. Whatever
        	// the decoder added before the failure stays in the collection.
        	throw e;
        }
    }
    public static void main(String[] args)
    {
    }

}
