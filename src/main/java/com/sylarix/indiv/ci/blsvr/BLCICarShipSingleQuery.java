/*
 * Sends a single car and ship tax document query to the EBAO platform and keeps result rows in an
 * in-memory list. singleQuery encodes the company code and pay number as request XML, sends it
 * through the shared EbaoProxy, logs both messages and hands the response together with this
 * instance to the decoder, while the list accessors add, read and remove rows.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.interf.CarShipTaxSingleQueryDecoder;
import com.sylarix.indiv.ci.interf.CarShipTaxSingleQueryEncoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.schema.CICarShipSingleQuerySchema;

import java.util.Vector;

/* <P>Title: BLCICarShipSingleQuery </P> */
/*车船税单证单证查询*/
public class BLCICarShipSingleQuery {

	/**
	 * Result rows; getArr casts each element back to CICarShipSingleQuerySchema.
	 */
	private Vector schemas = new Vector();
        
        public void initArr() throws Exception {
                // Discards all rows by swapping in a new empty Vector.
                schemas = new Vector();
        }

        public void setArr(CICarShipSingleQuerySchema iCICarShipSingleQuerySchema) throws Exception {
                try {
                        schemas.add(iCICarShipSingleQuerySchema);
                } 
                catch ( Exception e) {
                        throw e;
                }
        }

	public CICarShipSingleQuerySchema getArr(int index)  throws Exception{
                CICarShipSingleQuerySchema cICarShipSingleQuerySchema = null;
		try {
			// An index below 0 or not below getSize() makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which reaches the caller unchanged.
			cICarShipSingleQuerySchema = (CICarShipSingleQuerySchema) schemas.get(index);
                } 
                catch ( Exception e) {
                        throw e;
                }
                return cICarShipSingleQuerySchema;
        }

        public void remove(int index)  throws Exception{
                try {
                        // Later rows shift down by one, so indexes read before a removal no longer
                        // match.
                        schemas.remove(index);
                } 
                catch ( Exception e) {
                        throw e;
                }
        }

	public int getSize() throws Exception {
		return schemas.size() ; 
        }

	public BLCICarShipSingleQuery() {
	}
      
        /**
         * The decoder is given this object, so results are read from this instance afterwards, not
         * from a return value; any encoding, transport or decoding failure propagates to the
         * caller.
         */
        public void singleQuery(String comcode,String strPayNo) throws Exception {
	
		String requestXML = "";	
		String responseXML = "";
		CarShipTaxSingleQueryEncoder encoder = new CarShipTaxSingleQueryEncoder();
		CarShipTaxSingleQueryDecoder decoder = new CarShipTaxSingleQueryDecoder();	

		try{

			//根据要素值生成XML变量串
					
			requestXML = encoder.encode(comcode, strPayNo);
	
			//发送请求报文给EBAO联盟平台
			responseXML = EbaoProxy.getInstance().request(requestXML,comcode);

			//打印请求及返回的XML变量串
			System.out.println("====对账发给ebao平台的XML串："+requestXML);
			System.out.println("====对账ebao平台返回的XML串："+responseXML);

			//将XML变量串解析到类变量
			decoder.decode(this, responseXML);

		}catch(Exception e){
			throw e;
		}
	
        }          
     

	public static void main(String[] args) {


	}

}
