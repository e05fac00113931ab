/*
 * Builds an in-memory Excel (.xls) workbook through Apache POI's HSSF API from a list of B93
 * response error records. A single sheet gets a header row of eight string columns at row 0, and
 * each list entry becomes the next row in the same column order. Every cell is set to UTF-16
 * string before its value is written. A null list produces a workbook that holds only the header
 * row. Any failure is printed and rethrown to the caller.
 */
package com.sylarix.indiv.ci.interf.tj;

import com.sylarix.indiv.ci.schema.ResponseB93Schema;
import com.sylarix.indiv.ci.schema.ResponseB93Schema_List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ReportCarShipTJB93Creator {
	/**
	 * Returns a new, unsaved workbook; the caller decides whether to write it to a stream or file.
	 */
	public HSSFWorkbook getErrorMsgExcel(ResponseB93Schema_List vResponseB93Schema_List) throws Exception{
        HSSFWorkbook workBook = new HSSFWorkbook();  
        try {
            HSSFSheet sheet = workBook.createSheet();
            // Renaming by index 0 works only because createSheet has just added the first sheet;
            // swapping these two lines would fail on an empty workbook.
            workBook.setSheetName(0,"车船税错误数据");
            
            // Row 0 holds the header, so data rows start at index 1 in the loop below.
            HSSFRow titleRow = sheet.createRow(0);  
            HSSFCell titleJYLSH = titleRow.createCell((short) 0);
            HSSFCell titleHYBWBH = titleRow.createCell((short) 1);
            HSSFCell titleBWBH = titleRow.createCell((short) 2);
            HSSFCell titleFHM = titleRow.createCell((short) 3);
            HSSFCell titlePZLX = titleRow.createCell((short) 4);
            HSSFCell titlePZH = titleRow.createCell((short) 5);
            HSSFCell titleFDJH = titleRow.createCell((short) 6);
            HSSFCell titleCWZD = titleRow.createCell((short) 7);
            
            // UTF-16 encoding is set on each cell before its value so non-Latin header text is
            // stored as 16-bit characters rather than the legacy compressed 8-bit form.
            titleJYLSH.setEncoding(HSSFCell.ENCODING_UTF_16);   
            titleJYLSH.setCellType(HSSFCell.CELL_TYPE_STRING);
            titleHYBWBH.setEncoding(HSSFCell.ENCODING_UTF_16);   
            titleHYBWBH.setCellType(HSSFCell.CELL_TYPE_STRING);
            titleBWBH.setEncoding(HSSFCell.ENCODING_UTF_16);   
            titleBWBH.setCellType(HSSFCell.CELL_TYPE_STRING);
            titleFHM.setEncoding(HSSFCell.ENCODING_UTF_16);   
            titleFHM.setCellType(HSSFCell.CELL_TYPE_STRING);
            titlePZLX.setEncoding(HSSFCell.ENCODING_UTF_16);   
            titlePZLX.setCellType(HSSFCell.CELL_TYPE_STRING);
            titlePZH.setEncoding(HSSFCell.ENCODING_UTF_16);   
            titlePZH.setCellType(HSSFCell.CELL_TYPE_STRING);
            titleFDJH.setEncoding(HSSFCell.ENCODING_UTF_16);   
            titleFDJH.setCellType(HSSFCell.CELL_TYPE_STRING);
            titleCWZD.setEncoding(HSSFCell.ENCODING_UTF_16);   
            titleCWZD.setCellType(HSSFCell.CELL_TYPE_STRING);
            
            titleJYLSH.setCellValue("交易流水号");
            titleHYBWBH.setCellValue("回应报文编号");
            titleBWBH.setCellValue("报文编号");
            titleFHM.setCellValue("返回码");
            titlePZLX.setCellValue("牌照类型");
            titlePZH.setCellValue("牌照号");
            titleFDJH.setCellValue("发动机号");
            titleCWZD.setCellValue("错误字段");
            
            // With a null list the loop is skipped and the header-only workbook is still returned;
            // an empty list gives the same result.
            if(vResponseB93Schema_List != null){
                for(int i=0;i<vResponseB93Schema_List.getSize();i++){
                    // Offsets by one to stay below the header, e.g. the third record (i = 2) lands
                    // in sheet row 3.
                    HSSFRow dataRow = sheet.createRow(i+1);
                    // Column indexes 0 to 7 must match the header cells above one for one; adding
                    // or reordering a field means changing both blocks.
                    HSSFCell dataJYLSH = dataRow.createCell((short) 0);
                    HSSFCell dataHYBWBH = dataRow.createCell((short) 1);
                    HSSFCell dataBWBH = dataRow.createCell((short) 2);
                    HSSFCell dataFHM = dataRow.createCell((short) 3);
                    HSSFCell dataPZLX = dataRow.createCell((short) 4);
                    HSSFCell dataPZH = dataRow.createCell((short) 5);
                    HSSFCell dataFDJH = dataRow.createCell((short) 6);
                    HSSFCell dataCWZD = dataRow.createCell((short) 7);
                    
                    dataJYLSH.setEncoding(HSSFCell.ENCODING_UTF_16);   
                    dataJYLSH.setCellType(HSSFCell.CELL_TYPE_STRING);
                    dataHYBWBH.setEncoding(HSSFCell.ENCODING_UTF_16);   
                    dataHYBWBH.setCellType(HSSFCell.CELL_TYPE_STRING);
                    dataBWBH.setEncoding(HSSFCell.ENCODING_UTF_16);   
                    dataBWBH.setCellType(HSSFCell.CELL_TYPE_STRING);
                    dataFHM.setEncoding(HSSFCell.ENCODING_UTF_16);   
                    dataFHM.setCellType(HSSFCell.CELL_TYPE_STRING);
                    dataPZLX.setEncoding(HSSFCell.ENCODING_UTF_16);   
                    dataPZLX.setCellType(HSSFCell.CELL_TYPE_STRING);
                    dataPZH.setEncoding(HSSFCell.ENCODING_UTF_16);   
                    dataPZH.setCellType(HSSFCell.CELL_TYPE_STRING);
                    dataFDJH.setEncoding(HSSFCell.ENCODING_UTF_16);   
                    dataFDJH.setCellType(HSSFCell.CELL_TYPE_STRING);
                    dataCWZD.setEncoding(HSSFCell.ENCODING_UTF_16);   
                    dataCWZD.setCellType(HSSFCell.CELL_TYPE_STRING);
                
    	            // Records are read by position, so sheet order follows list order.
    	            ResponseB93Schema vResponseB93Schema = vResponseB93Schema_List.getArr(i);
                    dataJYLSH.setCellValue(vResponseB93Schema.getJYLSH());
                    dataHYBWBH.setCellValue(vResponseB93Schema.getHYBWBH());
                    dataBWBH.setCellValue(vResponseB93Schema.getBWBH());
                    dataFHM.setCellValue(vResponseB93Schema.getFHM());
                    dataPZLX.setCellValue(vResponseB93Schema.getPZLX());
                    dataPZH.setCellValue(vResponseB93Schema.getPZH());
                    dataFDJH.setCellValue(vResponseB93Schema.getFDJH());
                    dataCWZD.setCellValue(vResponseB93Schema.getCWZD());
    	        }
            }
        } catch (Exception ex) {
            // The original exception is rethrown unchanged after printing, so callers still see
            // the failure and no partial workbook is returned.
            ex.printStackTrace();
            throw ex;
        }
        return workBook;
	}
}
