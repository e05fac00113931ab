/*
 * Reads the first sheet of an .xls workbook with Apache POI and turns each data row into a
 * ChangeLicenseNoSchema. Each row is sorted into a valid or invalid list by required-field checks,
 * and failing rows carry their error text. The path-taking constructor runs process at once, so
 * callers just read the two lists afterwards. With the no-argument constructor, setFilePath must
 * come before process. Whenever process runs with a non-null path, the file is deleted at the end
 * even if reading failed, so a second call finds no file and adds nothing.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.ChangeLicenseNoSchema;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class ChangeLicenseNoExcelProcess {
	//存在错误的list
	private ArrayList<ChangeLicenseNoSchema> inValideList = new ArrayList<ChangeLicenseNoSchema>();
	//不存在错误的list
	private ArrayList<ChangeLicenseNoSchema> valideList = new ArrayList<ChangeLicenseNoSchema>();
	//文件路径及文件名
	private String filePath = "";

	//文件路径及文件名 get and set
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	//存在错误的 get and set
	public ArrayList<ChangeLicenseNoSchema> getInValideList() {
		// Returns the live list, not a copy, so rows added by process after this call are visible
		// to the caller.
		return inValideList;
	}

	public void setInValideList(ArrayList<ChangeLicenseNoSchema> inValideList) {
		this.inValideList = inValideList;
	}
	//不存在错误的 get and set
	public ArrayList<ChangeLicenseNoSchema> getValideList() {
		return valideList;
	}

	public void setValideList(ArrayList<ChangeLicenseNoSchema> valideList) {
		this.valideList = valideList;
	}

	public ChangeLicenseNoExcelProcess() {}

	/**
	 * Parsing happens inside the constructor; a null path leaves both lists empty.
	 */
	public ChangeLicenseNoExcelProcess(String filePath) {
		this.setFilePath(filePath);
		this.process();
	}
	
	//数据处理
	public void process(){
		//EXCEL文件
		if (this.getFilePath() == null) {
			// A null path returns before anything is read or deleted.
			return;
		}
		File filename = new File(this.getFilePath());
		try {
			//以带缓冲的字节流读取文件
			BufferedInputStream bufis = new BufferedInputStream(new FileInputStream(filename));
			//创建微软文档管理对象
			POIFSFileSystem fs = new POIFSFileSystem(bufis);
			//HSSFWorkbook是EXCEL文档对象
			HSSFWorkbook workbook = new HSSFWorkbook(fs);
			//定义一个单元格对象
			HSSFCell cell = null;
			//获得数据表
			HSSFSheet sheet = workbook.getSheetAt(0);
			//开始解析结果集数据，跳过sheet表的前两行
			for (int rowIndex = sheet.getFirstRowNum() + 2; rowIndex <= sheet.getLastRowNum(); rowIndex++) {
				//每次创建一个对象，并将其放入list集合中
				ChangeLicenseNoSchema licenseNoApp =  new ChangeLicenseNoSchema();
				String cellValue = ""; //保存单元格的值
				// Each failed check appends its message, so a row missing both policy numbers and
				// the license number carries two messages, in column order.
				String description = "";//正常情况没有数据则为空，保存错误说明
				// Rows start two below the first row, skipping the heading rows; a physically
				// missing row is skipped.
				HSSFRow row = sheet.getRow(rowIndex); //获得每行对象
				if (row == null) {
					continue;
				}
				// Columns are read in a fixed order: policy number, the second policy number, new
				// license number, endorsement date, then effective date. Any columns past the
				// fifth are ignored.
				short columnIndex = 0;
//----------------------------------------------------------------------------------------------------//				
				boolean validFlag = true;
				//先验证两个保单号
				//保单号
				cell = row.getCell(columnIndex++);
				cellValue = this.getHSSFCellValue(cell); 
				// Values are trimmed before the emptiness checks, so a cell holding only spaces
				// counts as empty.
				String PolicyNo = cellValue.trim();
				licenseNoApp.setPolicyNo(PolicyNo);
				
				cell = row.getCell(columnIndex++);
				cellValue = this.getHSSFCellValue(cell); 
				String PolicyCINo = cellValue.trim();
				licenseNoApp.setPolicyCI(PolicyCINo);
				
				// One policy number is enough to pass this check; only a row where both are empty
				// fails it.
				if ("".equals(PolicyNo)&&"".equals(PolicyCINo)) {
					validFlag = false;
					description += " 两个保单号不能同时为空 ";
				}
//-----------------------------------------------------------------------------------------------------//				
				/**
				 * 字段：新车牌号
				 */
				cell = row.getCell(columnIndex++);
				cellValue = this.getHSSFCellValue(cell).trim();
				if ("".equals(cellValue)) {
					validFlag = false;
					description += " 新车牌号为空 ";
				}
				licenseNoApp.setLicenseNo(cellValue);
				/**
				 * 字段：批改日期
				 */
				cell = row.getCell(columnIndex++);
				// A date-formatted cell arrives as yyyy-MM-dd, while text is kept as typed; beyond
				// being non-empty, neither date field is checked.
				cellValue = this.getHSSFCellValue(cell).trim();
				if ("".equals(cellValue)) {
					validFlag = false;
					description += " 批改日期为空 ";
				}
				licenseNoApp.setEndorDate(cellValue); 
				/**
				 * 字段：批改生效时间
				 */
				cell = row.getCell(columnIndex++);
				cellValue = this.getHSSFCellValue(cell).trim();
				if ("".equals(cellValue)) {
					validFlag = false;
					description += " 批改生效时间为空";
				}
				licenseNoApp.setValidDate(cellValue); 
				//----------------------------------------------------------------- 
				licenseNoApp.setValidFlag(validFlag);
				licenseNoApp.setDescription(description);
				// Every non-missing row lands in exactly one of the two lists.
				if (validFlag) {
					this.getValideList().add(licenseNoApp);
				}else{
					this.getInValideList().add(licenseNoApp);
				}
			}
			
			//数据处理完毕，关闭缓存，并从服务器上删除该文件
			bufis.close();
		} catch (FileNotFoundException e) {
			// Exceptions are only printed, so rows added before the failure stay in the lists and
			// the caller sees no error.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			// Runs whether or not parsing succeeded, so the uploaded file is gone after any call
			// with a non-null path.
			if (filename.exists()) {
				if (filename.delete()) {
					System.out.println("File delete successfully!");
				}
			}
		}
	}
	
	/**
	 * 将HSSFCell值转换为String
	 * 
	 * @param cell
	 * @return
	 */
	private String getHSSFCellValue(HSSFCell cell) {
		String value = "";
		// A missing cell yields "", which the required-field checks then treat as empty.
		if (cell != null) {
			cell.setEncoding((short)1);
			switch (cell.getCellType()) {
			case HSSFCell.CELL_TYPE_BLANK:
				value = "";
				break;
			case HSSFCell.CELL_TYPE_BOOLEAN:
				boolean booleanValue = cell.getBooleanCellValue();
				// Booleans become "Y" or "N".
				value = booleanValue ? "Y" : "N";
				break;
			case HSSFCell.CELL_TYPE_ERROR:
				value = "";
				break;
			// No formula result is read, so a license number produced by a formula comes out ""
			// and fails the required check.
			case HSSFCell.CELL_TYPE_FORMULA:
				value = "";
				break;
			case HSSFCell.CELL_TYPE_NUMERIC:
				if (HSSFDateUtil.isCellDateFormatted(cell)) {
					Date date = cell.getDateCellValue();
					if (date != null) {
						value = new SimpleDateFormat("yyyy-MM-dd").format(date);
					} else {
						value = "";
					}
				} else {
					// Pattern "0" gives whole digits with no grouping or exponent: 13800000000
					// stays as digits, while 12.6 becomes "13" and 12.5 becomes "12" (half-even
					// rounding).
					value = new DecimalFormat("0").format(cell
							.getNumericCellValue());
				}
				break;
			case HSSFCell.CELL_TYPE_STRING:
				value = cell.getStringCellValue();
				break;
			// Any other cell type also yields "".
			default:
				value = "";
			}
		}
		return value;
	}
	
	

}
