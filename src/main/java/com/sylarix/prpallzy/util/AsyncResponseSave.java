/*
 * Records an asynchronous web-service response into two tables through facades. saveMainInfo
 * writes one header row for a batch, and saveInfos writes one detail row for each result entry;
 * both rows carry the caller's batch number. Both methods only store data when the response code
 * is "1". Insert failures are printed and swallowed, so the caller is never told that a row was
 * lost.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.AsyncResponseDto;
import com.sylarix.aip.webservice.server.AsyncResultInfo;
import com.sylarix.prpallzy.bl.facade.BLAgriasyncinfoFacade;
import com.sylarix.prpallzy.bl.facade.BLAgriasyncmaininfoFacade;
import com.sylarix.prpallzy.dto.domain.AgriasyncinfoDto;
import com.sylarix.prpallzy.dto.domain.AgriasyncmaininfoDto;

public class AsyncResponseSave {
	
	/**
	 * 保存异步返回状态信息
	 * @param asyncResponseDto
	 * @throws Exception 
	 */
	public void saveMainInfo(AsyncResponseDto asyncResponseDto,String theme,String batchno) throws Exception{
		AgriasyncmaininfoDto agriasyncmaininfoDto = new AgriasyncmaininfoDto();

		agriasyncmaininfoDto.setBatchno(batchno);
		agriasyncmaininfoDto.setErrorcode(asyncResponseDto.getErrorCode());
		agriasyncmaininfoDto.setErrordesc(asyncResponseDto.getErrorDesc());
		agriasyncmaininfoDto.setResponsecode(asyncResponseDto.getResponseCode());
		// Only response code "1" together with error code "0000" is stored; any other outcome
		// writes nothing, even though the DTO fields above are already filled. A null response
		// code or error code throws NullPointerException here.
		if(asyncResponseDto.getResponseCode().equals("1") && asyncResponseDto.getErrorCode().equals("0000")){
			
			// A null or empty count string becomes 0. A non-numeric string makes Integer.parseInt
			// throw NumberFormatException, and that exception leaves the method because it is
			// outside the try.
			if(asyncResponseDto.getCurrentCount()!=null&&asyncResponseDto.getCurrentCount().length()>0){
				agriasyncmaininfoDto.setCurrentcount(Integer.parseInt(asyncResponseDto.getCurrentCount()));
			}else{
				agriasyncmaininfoDto.setCurrentcount(0);
			}
			
			// This second assignment targets totalcount, e.g. current "5" and total "20" stores
			// 5 and 20.
			if(asyncResponseDto.getTotalCount()!=null&&asyncResponseDto.getTotalCount().length()>0){
				agriasyncmaininfoDto.setTotalcount(Integer.parseInt(asyncResponseDto.getTotalCount()));
				
			}else{
				agriasyncmaininfoDto.setTotalcount(0);
			}
			agriasyncmaininfoDto.setTheme(theme);
			agriasyncmaininfoDto.setFlag("1");
			BLAgriasyncmaininfoFacade blAgriasyncmaininfoFacade = new BLAgriasyncmaininfoFacade();
			// A failed insert is printed and not rethrown, so the method returns normally whether
			// or not the header row was saved.
			try{
				blAgriasyncmaininfoFacade.insert(agriasyncmaininfoDto);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 保存异步返回信息明细
	 * @param asyncResponseDto
	 * @throws Exception 
	 */
	public void saveInfos(AsyncResponseDto asyncResponseDto,String batchno)throws Exception{
		// A null result list writes nothing, and a response code other than "1" skips every entry.
		if(asyncResponseDto.getAsyncResultInfoList()!=null){
			int size = asyncResponseDto.getAsyncResultInfoList().length;
			if(asyncResponseDto.getResponseCode().equals("1")){
				for(int i=0;i<size;i++){
					AgriasyncinfoDto agriasyncinfoDto = new AgriasyncinfoDto();
					AsyncResultInfo asyncResultInfo = new AsyncResultInfo();
					// The AsyncResultInfo created on the previous line is replaced at once by the
					// i-th entry of the response.
					asyncResultInfo = asyncResponseDto.getAsyncResultInfoList(i);
					
					agriasyncinfoDto.setConfirmsequenceno(asyncResultInfo.getConfirmSequenceNo());
					agriasyncinfoDto.setBusinessnumber(asyncResultInfo.getBussinessNumber());
					// A null serial number is stored as 0.
					if(asyncResultInfo.getSerialNo()!=null){
						agriasyncinfoDto.setSerialno(asyncResultInfo.getSerialNo());
					}else{
						agriasyncinfoDto.setSerialno(0);
					}
					agriasyncinfoDto.setResponsecode(asyncResultInfo.getResponseCode());
					// The flag is set to "1" only for entries whose own response code is "1";
					// other entries leave the DTO's flag untouched.
					if(asyncResultInfo.getResponseCode().equals("1")){
						agriasyncinfoDto.setFlag("1");
					}
					agriasyncinfoDto.setErrorcode(asyncResultInfo.getErrorCode());
					agriasyncinfoDto.setErrordesc(asyncResultInfo.getErrorDesc());
					agriasyncinfoDto.setBatchno(batchno);		
					BLAgriasyncinfoFacade agriasyncinfoFacade = new BLAgriasyncinfoFacade();
					// Each entry is inserted on its own, and a failure is printed before the loop
					// continues. For example, with three entries where the second insert fails,
					// the first and third are still saved.
					try {
						agriasyncinfoFacade.insert(agriasyncinfoDto);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

	}
}
