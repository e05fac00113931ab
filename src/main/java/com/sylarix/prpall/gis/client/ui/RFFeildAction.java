/*
 * Serves a request for the land fields recorded under the RichFlyCode parameter and returns them
 * as a JSON array that marks which fields the page already submitted. execute calls
 * getUnexistFeild to merge the field list from GisInterface with the FeildNo, IsSelect and
 * Feild_Flag request parameters. convertJson then serializes that merged list, passing each value
 * through escapeJson. No state is shared between requests.
 */
package com.sylarix.prpall.gis.client.ui;

import com.sylarix.prpall.gis.client.GisInterface;
import com.sylarix.prpall.gis.client.dto.custom.RFFieldInfo;
import com.sylarix.prpall.gis.client.dto.custom.RFFieldInfoDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RFFeildAction extends Action {
    /**
     * 套用 Action execute 方法
     * (non-Javadoc)
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        try {     
            List rfFeildInfoDtoList = this.getUnexistFeild(request);            
            String rtnJson = this.convertJson(rfFeildInfoDtoList);    
            
            // Returning null tells Struts the response is already written, so no forward is
            // resolved.
            response.setContentType("text/html;charset=utf-8");
            response.getWriter().write(rtnJson);
            return null;
        }catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }        
    /**
     * 将地块信息集合转换为JSON串
     * @param rfFeildInfoDtoList List RFFieldInfoDto对象集合
     * @return String
     */
    private String convertJson(List<RFFieldInfoDto> rfFeildInfoDtoList){
        StringBuffer sbInnJson = new StringBuffer();
        if(rfFeildInfoDtoList != null){
            Iterator itr = rfFeildInfoDtoList.iterator(); 
            while(itr.hasNext()){
                RFFieldInfoDto rfFeildInfoDto = (RFFieldInfoDto)itr.next();
                
                // Each DTO becomes one object with five string members, and a comma is added only
                // when another element follows. Two DTOs give ([{...},{...}]); an empty or null
                // list gives ([]).
                sbInnJson.append("{\"IsSelect\":\"")
                            .append(escapeJson(rfFeildInfoDto.getIsSelect()))
                            .append("\",\"Feild_Flag\":\"")
                            .append(escapeJson(rfFeildInfoDto.getFeildFlag()))
                            .append("\",\"FeildNo\":\"")
                            .append(escapeJson(rfFeildInfoDto.getFieldID()))
                            .append("\",\"FeildName\":\"")
                            .append(escapeJson(rfFeildInfoDto.getCommonName()))
                            .append("\",\"FeildArea\":\"")
                            .append(escapeJson(rfFeildInfoDto.getFieldArea()))
                            .append("\"}");
                if(itr.hasNext()){
                    sbInnJson.append(",");    
                }
            }
        }
        String rtnJson = "([" + sbInnJson.toString() + "])";
        System.err.println(rtnJson);
        return rtnJson;
    }
    /**
     * 转义JSON字符串值中的特殊字符,null原样返回
     * @param value 原值
     * @return String
     */
    private static String escapeJson(Object value){
        // A null value stays null, and StringBuffer.append writes a null String as the text null,
        // so a missing field appears as "FeildNo":"null".
        if(value == null){
            return null;
        }
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("<", "\\u003c")
                .replace(">", "\\u003e");
    }
    /**
     * 获取未存在承保中的地块信息
     * @param request　HttpServletRequest
     * @return List RFFieldInfoDto集合
     * @throws Exception
     */
    private List<RFFieldInfoDto> getUnexistFeild(HttpServletRequest request) throws Exception{
        List<RFFieldInfoDto> rfFeildInfoDtoList = new ArrayList<RFFieldInfoDto>();        
        
        // The three arrays are parallel: the same index in FeildNo, IsSelect and Feild_Flag
        // describes one field already submitted.
        String feild_Flag[] = request.getParameterValues("Feild_Flag");
        String isSelect[] = request.getParameterValues("IsSelect");
        String feildNo[] = request.getParameterValues("FeildNo");
        
        // FeildNo=F1 and FeildNo=F2 join to "F1,F2". With no FeildNo parameter the string stays
        // empty.
        StringBuffer sbFeildNo = new StringBuffer();
        if((feildNo != null)){
            for(int i=0;i<feildNo.length;i++){
                sbFeildNo.append(feildNo[i]);
                if(i<(feildNo.length-1)){
                    sbFeildNo.append(",");
                }
            }
        }        
        String strHadFeildNo = sbFeildNo.toString();
        
        String richFlyCode = request.getParameter("RichFlyCode");
        GisInterface gisInterface = new GisInterface();        
        List rfFeildInfoList = gisInterface.getRFFeildInfo(richFlyCode);
        int intFeild = rfFeildInfoList.size();
        RFFieldInfo rfFeildInfo = null;
        RFFieldInfoDto rfFeildInfoDto = null;
        for(int i=0;i<intFeild;i++){
            rfFeildInfo = (RFFieldInfo)rfFeildInfoList.get(i);  
            rfFeildInfoDto = new RFFieldInfoDto();
            rfFeildInfoDto.setFieldID(rfFeildInfo.getFieldID());
            rfFeildInfoDto.setCommonName(rfFeildInfo.getCommonName());
            rfFeildInfoDto.setFieldArea(rfFeildInfo.getFieldArea());
            // indexOf is a substring test on the joined string, so it only pre-filters; the inner
            // loop compares whole IDs with equals. A field first gets the defaults "0" and "I",
            // then the request values at its matching index. If an ID repeats in FeildNo, the last
            // occurrence wins.
            if(strHadFeildNo.indexOf(rfFeildInfo.getFieldID()) >= 0){                
                rfFeildInfoDto.setIsSelect("0");
                rfFeildInfoDto.setFeildFlag("I");
                for(int index = 0;index < feildNo.length;index++){                    
                    if(feildNo[index].equals(rfFeildInfo.getFieldID())){
                        rfFeildInfoDto.setIsSelect(isSelect[index]);
                        rfFeildInfoDto.setFeildFlag(feild_Flag[index]);
                    }                        
                }
            }else{
                rfFeildInfoDto.setIsSelect("0");
                rfFeildInfoDto.setFeildFlag("I");
            }
            // One DTO is produced per GIS field, in GIS list order, whether or not it was
            // submitted.
            rfFeildInfoDtoList.add(rfFeildInfoDto);
        }   
        
        return rfFeildInfoDtoList;
    }
}
