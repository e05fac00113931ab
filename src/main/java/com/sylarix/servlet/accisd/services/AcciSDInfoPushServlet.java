/*
 * Receives an accident base info push over HTTP: reads the whole body, decodes it as GBK, parses
 * it into an AcciSDRequestDto, and checks its request type, user code and password against three
 * code-table entries. Only when all three match is the carried accident record saved. A GBK XML
 * reply is always written, either success or an error code, and GET requests take the same path as
 * POST.
 */
package com.sylarix.servlet.accisd.services;

import com.sylarix.servlet.accisd.bl.action.domain.BLPrpcACCIBaseInfoSD;
import com.sylarix.servlet.accisd.dto.AcciSDRequestDto;
import com.sylarix.servlet.accisd.dto.domain.PrpCAcciBaseInfoSDDto;
import com.sylarix.servlet.accisd.utils.XMLHealHelper;
import com.sylarix.utiall.blsvr.BLPrpDcode;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class AcciSDInfoPushServlet
 */
public class AcciSDInfoPushServlet extends HttpServlet {
	
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		this.doPost(req,resp);
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		String strReturn = "";

		DataInputStream input = null;
		BufferedOutputStream output = null;

		try {
			input = new DataInputStream(req.getInputStream());

			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			byte[] data = null;
			byte b[] = new byte[1024];
			int read = 0;
			// Copies the body in 1024-byte chunks until read returns -1; a 2500-byte body arrives
			// as 1024, 1024 and 452 bytes.
			while ((read = input.read(b)) != -1)
				byteOut.write(b, 0, read);
			data = byteOut.toByteArray();
			input.close();
			// Decodes the body as GBK, the same charset the replies declare.
			String strData = new String(data, "GBK");
			
			// A parse failure throws here and goes straight to the 4001 reply below.
			AcciSDRequestDto acciSDRequestDto = transData(strData);
			// Starts as the success reply (ResponseCode 1, ErrorCode 0000) and is kept only if
			// none of the checks below replaces it.
			String returnXml = "<?xml version=\"1.0\" encoding=\"GBK\"?>     <Packet type=\"RESPONSE\" version=\"1.0\">   "
					+"\t<Head>                                "
					+"\t\t<RequestType>T01</RequestType>    "
					+"\t\t<ResponseCode>1</ResponseCode>    "
					+"\t\t<ErrorCode>0000</ErrorCode>       "
					+"\t\t<ErrorMessage>成功</ErrorMessage>  "
					+"\t</Head>                               </Packet>                                ";
			
			// Each expected value is looked up separately by codetype, and only the first row's
			// code is used.
			BLPrpDcode blPrpDcode = new BLPrpDcode();
			String sqlCode = " codetype='RequestTypeSD' ";
			// Stays an empty string when the lookup returns no rows.
			String strRequestType = "";
	        blPrpDcode.query(sqlCode);
	        
	        BLPrpDcode blPrpDcode1 = new BLPrpDcode();
			String sqlCode1 = " codetype='UserCodeSD' ";
			String strUsercode = "";
	        blPrpDcode1.query(sqlCode1);

	        BLPrpDcode blPrpDcode2 = new BLPrpDcode();
			String sqlCode2 = " codetype='PassWordSD' ";
			String strPassword = "" ;
	        blPrpDcode2.query(sqlCode2);
	        
	        if(blPrpDcode!=null&&blPrpDcode.getSize()>0){	    	    
		    	strRequestType = blPrpDcode.getArr(0).getCodeCode();
	        }
	        if(blPrpDcode1!=null&&blPrpDcode1.getSize()>0){
		    	strUsercode = blPrpDcode1.getArr(0).getCodeCode();
	        }
	        if(blPrpDcode2!=null&&blPrpDcode2.getSize()>0){
		    	strPassword = blPrpDcode2.getArr(0).getCodeCode();
	        }
	        
	        // The checks run in a fixed order and the first mismatch decides the reply: 4003 for
	        // request type, 9101 for user code, 9103 for password. A request with a wrong user
	        // code and a wrong password gets 9101. A null parsed request throws here and ends in
	        // the 4001 reply.
	        if (!strRequestType.equals(acciSDRequestDto.getRequestType())){
	        	returnXml =  "<?xml version=\"1.0\" encoding=\"GBK\"?>     <Packet type=\"RESPONSE\" version=\"1.0\">   "
					+"\t<Head>                                "
					+"\t\t<RequestType>T01</RequestType>    "
					+"\t\t<ResponseCode>0</ResponseCode>    "
					+"\t\t<ErrorCode>4003</ErrorCode>       "
					+"\t\t<ErrorMessage>错误的请求类型！</ErrorMessage>  "
					+"\t</Head>                               </Packet>                                ";
	        }
	        else if(!strUsercode.equals(acciSDRequestDto.getUserCode())) {
	        	returnXml =  "<?xml version=\"1.0\" encoding=\"GBK\"?>     <Packet type=\"RESPONSE\" version=\"1.0\">   "
					+"\t<Head>                                "
					+"\t\t<RequestType>T01</RequestType>    "
					+"\t\t<ResponseCode>0</ResponseCode>    "
					+"\t\t<ErrorCode>9101</ErrorCode>       "
					+"\t\t<ErrorMessage>用户不存在！</ErrorMessage>  "
					+"\t</Head>                               </Packet>                                ";
	        }
	        else if (!strPassword.equals(acciSDRequestDto.getPassWord())) {
	        	returnXml =  "<?xml version=\"1.0\" encoding=\"GBK\"?>     <Packet type=\"RESPONSE\" version=\"1.0\">   "
					+"\t<Head>                                "
					+"\t\t<RequestType>T01</RequestType>    "
					+"\t\t<ResponseCode>0</ResponseCode>    "
					+"\t\t<ErrorCode>9103</ErrorCode>       "
					+"\t\t<ErrorMessage>用户密码错误！！</ErrorMessage>  "
					+"\t</Head>                               </Packet>                                ";
	        }
	        else {
	        	// saveAcciBaseInfo catches its own exceptions, so a failed save does not change
	        	// the success reply.
	        	saveAcciBaseInfo(acciSDRequestDto);
	        }
	        
	        // Written after the branch, so exactly one of the replies built above is sent.
	        output = new BufferedOutputStream(resp.getOutputStream());
	        // Encodes the reply as GBK, matching the XML header.
	        output.write(returnXml.getBytes("GBK"));
	        output.close();
		} catch (Exception e) {
			e.printStackTrace();
			output = new BufferedOutputStream(resp.getOutputStream());
			strReturn = "<?xml version=\"1.0\" encoding=\"GBK\"?>     <Packet type=\"RESPONSE\" version=\"1.0\">   "
				+"\t<Head>                                "
				+"\t\t<RequestType>T01</RequestType>    "
				+"\t\t<ResponseCode>0</ResponseCode>    "
				+"\t\t<ErrorCode>4001</ErrorCode>       "
				+"\t\t<ErrorMessage>失败</ErrorMessage> "
				+"\t</Head>                               </Packet>                                ";
			
			output.write(strReturn.getBytes("GBK"));
			output.close();
		}
	}

	
	/**
	 * Parsing is delegated entirely to XMLHealHelper; its exceptions propagate to doPost.
	 */
	private AcciSDRequestDto transData(String strData) throws Exception{
		XMLHealHelper xmlHealHelper  = new XMLHealHelper();
		return xmlHealHelper.getAcciSDXMLToDto(strData);
	}

	/**
	 * Saves nothing when the request or its accident DTO is null. Otherwise the DTO becomes a
	 * one-element list whose save opens its own connection and transaction.
	 */
	private void saveAcciBaseInfo(AcciSDRequestDto acciSDRequestDto){
		if(acciSDRequestDto!=null){
			try{
				// 保存请求中的事故基本信息
				PrpCAcciBaseInfoSDDto prpCAcciBaseInfoSDDto = acciSDRequestDto.getPrpCAcciBaseInfoSDDto();
				if (prpCAcciBaseInfoSDDto != null)
				{
					BLPrpcACCIBaseInfoSD blacciBaseInfoSD = new BLPrpcACCIBaseInfoSD();
			    	blacciBaseInfoSD.setArr(prpCAcciBaseInfoSDDto);
			    	blacciBaseInfoSD.save();	
				}
			}catch(Exception e){
				e.printStackTrace();
			}
	 		
		}
	}
	
}
