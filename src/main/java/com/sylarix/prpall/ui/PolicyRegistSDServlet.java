/*
 * Handles a registration call whose body is "businessNo,type" and, depending on the type, sends a
 * policy submission, an endorsement submission or a policy cancellation through
 * PolicyRegistSDAction. For the first two types it loads the policy's virtual items with
 * virturlflag '0' and collects their distinct family numbers. It calls queryNewforMore once per
 * batch of at most 200 family numbers, or queryNew when no such items exist. The caller always
 * gets a plain-text reply "code,message" (1 success, 0 error), written in a finally block; GET is
 * handled exactly like POST.
 */
package com.sylarix.prpall.ui;

import com.google.common.collect.Lists;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.yjxplat.common.YJXPlatLogger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.CollectionUtils;

public class PolicyRegistSDServlet extends HttpServlet {

	/**
	 * Matched against the second comma-separated field of the body; a type matching none of these
	 * three gets "1,成功" with no action taken.
	 */
	public static final String TYPE_0001 = "BD0001";//提交保单
	public static final String TYPE_0002 = "PD0001";//提交批单
	public static final String TYPE_0003 = "BDCX01";//保单注销
	private static final long serialVersionUID = 1L;

	@Override
	public void init() throws ServletException {
		System.out.println("山东意健险预警平台开始调用!!!");
		System.out.println("PolicyRegistSDServlet  server start!!!");
	}


	@Override
	public void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// Starts as success and is changed only on malformed input or an exception, so a request
		// that completes its branch reports 1.
		String returnCode = "1";//0-错误；1-成功
		String returnErrorMsg = "成功";//错误信息
		String[] inputStr = null;//传入的参数
		String strBiziNo = "";//业务号
		String strType = "";    //业务类型：BD0001：提交保单;PD0001：提交批单;BDCX01：保单注销
		try{
			//判断参数是否正确
			PolicyRegistSDAction policyRegistSDAction = new PolicyRegistSDAction();
			inputStr = this.readFromRequest(request);
			// An empty body splits into [""] (length 1) and a read failure yields null, so both go
			// to the error branch; fields past the second are ignored.
			if(inputStr != null && inputStr.length > 1){
				strBiziNo = inputStr[0];
				strType = inputStr[1];
				if(PolicyRegistSDServlet.TYPE_0001.equals(strType)){
					//查询保单下家庭单
					BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
					// Single quotes are doubled so the business number cannot end the SQL string
					// literal early.
					String sqlPrpCvirturlItem = new StringBuilder(" policyno='")
					.append(strBiziNo.replace("'", "''")).append("' and virturlflag = '0'").toString();
					blPrpCvirturlItem.query(sqlPrpCvirturlItem);
					List<PrpCvirturlItemSchema> cvirturlItemSchemas = new ArrayList<PrpCvirturlItemSchema>();
					if (blPrpCvirturlItem != null && blPrpCvirturlItem.getSize()>0) {
						// The HashSet collapses family numbers shared by several items, so the 200
						// limit counts distinct families, not items.
						Set<String> familynoSet = new HashSet<String>();
						for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {  
							String familyno = blPrpCvirturlItem.getArr(i).getFamilyNo();
							familynoSet.add(familyno);
							cvirturlItemSchemas.add(blPrpCvirturlItem.getArr(i));
						}
						
						// Exactly 200 families still go in a single call; 201 or more go to the
						// batching branch.
						if(familynoSet.size() <= 200){
							PolicyRegistEncodeVO encodeVO = new PolicyRegistEncodeVO();
							encodeVO.setBusinessType("P");
							encodeVO.setPolicyType("1");
							encodeVO.setPolicyNo(strBiziNo);
							encodeVO.setFamilynoSet(familynoSet);
							encodeVO.setCvirturlItemSchemas(cvirturlItemSchemas);
							policyRegistSDAction.queryNewforMore(encodeVO );
						}else{
							List<String> familynoList = new ArrayList<String>();
							// Batch membership follows HashSet iteration order, so which families
							// share a batch is not predictable.
							familynoList.addAll(familynoSet);
							List<List<String>> temps = split(familynoList, 200);
							for(int i = 0;i<temps.size();i++){
								Set<String> newFamilynoSet = new HashSet<String>();
								newFamilynoSet.addAll(temps.get(i));
								PolicyRegistEncodeVO encodeVO = new PolicyRegistEncodeVO();
								encodeVO.setBusinessType("P");
								encodeVO.setPolicyType("1");
								encodeVO.setPolicyNo(strBiziNo);
								encodeVO.setFamilynoSet(newFamilynoSet);
								// Every batch carries the full item list of the policy; only the
								// family number set differs between the calls.
								encodeVO.setCvirturlItemSchemas(cvirturlItemSchemas);
								policyRegistSDAction.queryNewforMore(encodeVO );
							}

						}
					}else{
						// No virtual items found: a plain policy call without policy type, family
						// set or item list.
						PolicyRegistEncodeVO encodeVO = new PolicyRegistEncodeVO();
						encodeVO.setBusinessType("P");
						encodeVO.setPolicyNo(strBiziNo);
						policyRegistSDAction.queryNew(encodeVO);
					}
				}
				if (PolicyRegistSDServlet.TYPE_0002.equals(strType)){
					String policyNo = "";
					BLPrpPhead blPrpPhead = new BLPrpPhead();
					// The endorsement number is looked up in the endorsement head to find its
					// policy number.
					String sqlPrpHead = new StringBuilder(" endorseNo = '")
					.append(strBiziNo.replace("'", "''")).append("'").toString();
					blPrpPhead.query(sqlPrpHead);
					if(blPrpPhead != null && blPrpPhead.getSize() >0){
						// Only the first matching row is used; with no match policyNo stays "" and
						// the item query below searches for policyno=''.
						policyNo = blPrpPhead.getArr(0).getPolicyNo();
					}
					//查询保单下家庭单
					BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
					String sqlPrpCvirturlItem = new StringBuilder(" policyno='")
					.append(policyNo.replace("'", "''")).append("' and virturlflag = '0'").toString();
					blPrpCvirturlItem.query(sqlPrpCvirturlItem);
					List<PrpCvirturlItemSchema> cvirturlItemSchemas = new ArrayList<PrpCvirturlItemSchema>();
					if (blPrpCvirturlItem != null && blPrpCvirturlItem.getSize()>0) {
						Set<String> familynoSet = new HashSet<String>();
						for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {  
							String familyno = blPrpCvirturlItem.getArr(i).getFamilyNo();
							familynoSet.add(familyno);
							cvirturlItemSchemas.add(blPrpCvirturlItem.getArr(i));
						}
						
						if(familynoSet.size() <= 200){
							PolicyRegistEncodeVO encodeVO = new PolicyRegistEncodeVO();
							// Same flow as the policy branch, but tagged "E" and carrying both the
							// policy number and the endorsement number.
							encodeVO.setBusinessType("E");
							encodeVO.setPolicyType("1");
							encodeVO.setPolicyNo(policyNo);
							encodeVO.setEndorseNo(strBiziNo);
							encodeVO.setFamilynoSet(familynoSet);
							encodeVO.setCvirturlItemSchemas(cvirturlItemSchemas);
							policyRegistSDAction.queryNewforMore(encodeVO );
						}else{
							List<String> familynoList = new ArrayList<String>();
							familynoList.addAll(familynoSet);
							List<List<String>> temps = split(familynoList, 200);
							for(int i = 0;i<temps.size();i++){
								Set<String> newFamilynoSet = new HashSet<String>();
								newFamilynoSet.addAll(temps.get(i));
								PolicyRegistEncodeVO encodeVO = new PolicyRegistEncodeVO();
								encodeVO.setBusinessType("E");
								encodeVO.setPolicyType("1");
								encodeVO.setPolicyNo(policyNo);
								encodeVO.setEndorseNo(strBiziNo);
								encodeVO.setFamilynoSet(newFamilynoSet);
								encodeVO.setCvirturlItemSchemas(cvirturlItemSchemas);
								policyRegistSDAction.queryNewforMore(encodeVO );
							}

						}
					}else{
						PolicyRegistEncodeVO encodeVO = new PolicyRegistEncodeVO();
						encodeVO.setBusinessType("E");
						encodeVO.setEndorseNo(strBiziNo);
						encodeVO.setPolicyNo(policyNo);
						policyRegistSDAction.queryNew(encodeVO);
					}

				}
				if (PolicyRegistSDServlet.TYPE_0003.equals(strType)){
					String policyNo = "";
					BLPrpPhead blPrpPhead = new BLPrpPhead();
					// The cancellation branch also resolves the policy number through the
					// endorsement head, using the received number as endorseNo.
					String sqlPrpHead = new StringBuilder(" endorseNo = '")
					.append(strBiziNo.replace("'", "''")).append("'").toString();
					blPrpPhead.query(sqlPrpHead);
					if(blPrpPhead != null && blPrpPhead.getSize() >0){
						policyNo = blPrpPhead.getArr(0).getPolicyNo();
					}

					PolicyRegistEncodeVO encodeVO = new PolicyRegistEncodeVO();
					encodeVO.setBusinessType("BDCX");
					encodeVO.setEndorseNo(strBiziNo);
					encodeVO.setPolicyNo(policyNo);
					// Cancellation never loads virtual items or batches; it is always one queryNew
					// call.
					policyRegistSDAction.queryNew(encodeVO);
				
				}
			}else{
				returnCode = "0";//0-错误；1-成功
				returnErrorMsg = "传入的参数不正确，请确认！";
			}
		}catch(Exception ex){
			ex.printStackTrace();
			returnCode = "0";//0-错误；1-成功		
			YJXPlatLogger.printData(new StringBuilder("平台服务处理异常").append(strBiziNo).toString());
			returnErrorMsg = new StringBuilder("平台服务处理异常：").append(ex.getMessage()).toString();
		}finally{
			// Running in finally guarantees the caller gets a reply for every outcome, including
			// after an exception.
			writeToResponse(response,returnCode,returnErrorMsg);
		}
	}
	/**
	 * 写入到response中
	 * @param response
	 * @param retStr
	 * @param retMsg
	 */
	private void writeToResponse(HttpServletResponse response,String retStr,String retMsg)
	{
		 BufferedOutputStream out = null;	// 响应输出流
	        try{
	            String strReturnMsg = retStr;
	            // A null or empty message leaves the reply as the bare code, e.g. "1" instead of
	            // "1,成功".
	            if(retMsg!=null && !"".equals(retMsg))
	            {
	            	strReturnMsg += "," + retMsg;
	            }
	            out = new BufferedOutputStream(response.getOutputStream());	// 获得响应输出流
	            out.write(strReturnMsg.getBytes());	// 写入返回信息
	            out.flush();
	        }catch (Exception e) {
	        	e.printStackTrace();
	        }
	        finally{
	            // 关闭输出流
	            if (out!=null)
	            {
	                try {
	                    // Closing the buffered stream also closes the servlet output stream, so
	                    // nothing more can be written to this response.
	                    out.close();
	                }
	                catch (IOException e1) {
	                    e1.printStackTrace();
	                }
	            }
	        }
	}
	
	/**
	 * 从请求中读取信息
	 * @param request
	 * @return
	 */
	private String[] readFromRequest(HttpServletRequest request) {
		InputStream in = null;// 输入流
		BufferedReader reader = null;// 接收流
		String[] inputStr = null;
		try {
			request.setCharacterEncoding("GBK");
			String requestStr = "";
			String tempStr = "";
			in = request.getInputStream();// 获得输入流
			// Lines are concatenated with no separator, so line breaks in the body vanish:
			// "P123\n,BD0001" becomes "P123,BD0001".
			reader = new BufferedReader(new InputStreamReader(in));
			
			// 读取请求的数据
			while ((tempStr = reader.readLine()) != null) {
				requestStr += (tempStr);
			}
			// String.split drops trailing empty fields, so "P123," gives a single element and is
			// rejected by the caller.
			inputStr = requestStr.split(",");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		// Null is returned only when reading fails before the split; doPost treats that like too
		// few fields.
		return inputStr;
	}
	
	@Override
	public void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// GET gets the same processing and reply format as POST.
		doPost(request,response);
	}


	@Override
	public void destroy() {

	}
	/**
	 * 切分数据
	 * @param resList
	 * @param subListLength
	 * @return
	 */
	public static <T> List<List<T>> split(List<T> resList, int subListLength) {  
		// A null or empty list, or a non-positive length, gives an empty result, so callers loop
		// zero times.
		if (CollectionUtils.isEmpty(resList) || subListLength <= 0) {  
			return Lists.newArrayList();  
		}  
		List<List<T>> ret = Lists.newArrayList();  
		int size = resList.size();  
		if (size <= subListLength) {  
			// 数据量不足 subListLength 指定的大小  
			ret.add(resList);  
		} else {  
			// Example: 450 items with length 200 give pre=2 and last=50, so the chunks hold 200,
			// 200 and 50 items.
			int pre = size / subListLength;  
			int last = size % subListLength;  
			// 前面pre个集合，每个大小都是 subListLength个元素  
			for (int i = 0; i < pre; i++) {  
				List<T> itemList = Lists.newArrayList();  
				for (int j = 0; j < subListLength; j++) {  
					itemList.add(resList.get(i * subListLength + j));  
				}  
				ret.add(itemList);  
			}  
			// last的进行处理  
			if (last > 0) {  
				List<T> itemList = Lists.newArrayList();  
				for (int i = 0; i < last; i++) {  
					// The remainder starts at index pre*subListLength, just past the last full
					// chunk; with 450 and 200 that is index 400.
					itemList.add(resList.get(pre * subListLength + i));  
				}  
				ret.add(itemList);  
			}  
		}  
		return ret;  
	}  

}
