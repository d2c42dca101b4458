/*
 * Holds the same handwriting-page record as ChirographyDataRealm without its categoryId field.
 * That covers the stroke data, pen and student identity, coded source, type and upload fields,
 * writing times and duration, and the edit position. Every member is a plain getter and setter
 * with no validation, and the class extends no Realm base type.
 */
package com.telvadex.teacherwork.entity.realm;

public class ChirographyDataRealm2 {

	/**
	 * 订正人ID
	 */
	private int correctUserId ;
	/**
	 * 笔尖数据
	 */
	private String dataContent = "";
	/**
	 * 笔迹记录仪使用页ID（业务）
	 */
	private int dataPageId ;
	/**
	 * 数据来源:0,本机   1，远程
	 */
	private int dataSource ;
	/**
	 * 要上传的数据类型：0：APP作业/练习/考试; 1：APP非校本资源;2,老师，学生，学校表
	 */
	private int dataType ;
	/**
	 * 笔迹上传来源:0，IOS,1:Android
	 */
	private int dataUploadSource;
	/**
	 * 笔迹数据上传类型: 0，APP上传 	1，PC上传
	 */
	private int dataUploadType ;
	/**
	 * 当前页写的结束时间
	 */
	private String dataWriteEndTime;
	/**
	 * 当前页写的开始时间
	 */
	private String dataWriteStartTime ;
	/**
	 * 当前时该页笔迹耗时
	 */
	private long dataWriteTime ;

	/**
	 * 作业ID
	 */
	private int homeworkId;
	/**
	 * 作业图片页面ID
	 */
	private int homeworkImagePageId;
	/**
	 * An int with no stated unit, kept apart from the long dataWriteTime.
	 */
	private int homeworkTime ;
	/**
	 * 作业类型
	 */
	private int homeworkType ;
	/**
	 * 笔迹记录仪蓝牙地址
	 */
	private String penBluetoothAddress;
	/**
	 * 笔迹记录仪学号
	 */
	private String studentNumber;
	/**
	 * 学科ID
	 */
	private int subjectId ;
	/**
	 * 用户ID
	 */
	private int userId ;
	/**
	 *是否已上传，默认否
	 *
	 */
	private boolean upload ;

	/**
	 * 编辑的X位
	 */
	private int pageX;
	/**
	 * 编辑的Y位
	 */
	private int pageY;
	public int getCorrectUserId() {
		return correctUserId;
	}
	public void setCorrectUserId(int correctUserId) {
		this.correctUserId = correctUserId;
	}
	/**
	 * Returns "" on a fresh object because of the field initializer, and null only after
	 * setDataContent(null).
	 */
	public String getDataContent() {
		return dataContent;
	}
	public void setDataContent(String dataContent) {
		this.dataContent = dataContent;
	}
	public int getDataPageId() {
		return dataPageId;
	}
	public void setDataPageId(int dataPageId) {
		this.dataPageId = dataPageId;
	}
	public int getDataSource() {
		return dataSource;
	}
	public void setDataSource(int dataSource) {
		this.dataSource = dataSource;
	}
	public int getDataType() {
		return dataType;
	}
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}
	public int getDataUploadSource() {
		return dataUploadSource;
	}
	public void setDataUploadSource(int dataUploadSource) {
		this.dataUploadSource = dataUploadSource;
	}
	public int getDataUploadType() {
		return dataUploadType;
	}
	public void setDataUploadType(int dataUploadType) {
		this.dataUploadType = dataUploadType;
	}
	public String getDataWriteEndTime() {
		return dataWriteEndTime;
	}
	public void setDataWriteEndTime(String dataWriteEndTime) {
		this.dataWriteEndTime = dataWriteEndTime;
	}
	public String getDataWriteStartTime() {
		return dataWriteStartTime;
	}
	public void setDataWriteStartTime(String dataWriteStartTime) {
		this.dataWriteStartTime = dataWriteStartTime;
	}
	/**
	 * Not computed from the start and end strings, so whoever sets one must keep the other two in
	 * step.
	 */
	public long getDataWriteTime() {
		return dataWriteTime;
	}
	public void setDataWriteTime(long dataWriteTime) {
		this.dataWriteTime = dataWriteTime;
	}
	public int getHomeworkId() {
		return homeworkId;
	}
	public void setHomeworkId(int homeworkId) {
		this.homeworkId = homeworkId;
	}
	public int getHomeworkImagePageId() {
		return homeworkImagePageId;
	}
	public void setHomeworkImagePageId(int homeworkImagePageId) {
		this.homeworkImagePageId = homeworkImagePageId;
	}
	public int getHomeworkTime() {
		return homeworkTime;
	}
	public void setHomeworkTime(int homeworkTime) {
		this.homeworkTime = homeworkTime;
	}
	public int getHomeworkType() {
		return homeworkType;
	}
	public void setHomeworkType(int homeworkType) {
		this.homeworkType = homeworkType;
	}
	public String getPenBluetoothAddress() {
		return penBluetoothAddress;
	}
	public void setPenBluetoothAddress(String penBluetoothAddress) {
		this.penBluetoothAddress = penBluetoothAddress;
	}
	public String getStudentNumber() {
		return studentNumber;
	}
	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}
	public int getSubjectId() {
		return subjectId;
	}
	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	/**
	 * Defaults to false until setUpload is called.
	 */
	public boolean isUpload() {
		return upload;
	}
	public void setUpload(boolean upload) {
		this.upload = upload;
	}

	/**
	 * Defaults to 0 like pageY, so an unset position reads as the origin.
	 */
	public int getPageX() {
		return pageX;
	}

	public void setPageX(int pageX) {
		this.pageX = pageX;
	}

	public int getPageY() {
		return pageY;
	}

	public void setPageY(int pageY) {
		this.pageY = pageY;
	}

	/**
	 * Leaves out correctUserId, pageX and pageY, and writes dataContent in full.
	 */
	@Override
	public String toString() {
		return "ChirographyDataRealm{" +
				"dataContent='" + dataContent + '\'' +
				", dataPageId=" + dataPageId +
				", dataSource=" + dataSource +
				", dataType=" + dataType +
				", dataUploadSource=" + dataUploadSource +
				", dataUploadType=" + dataUploadType +
				", dataWriteEndTime='" + dataWriteEndTime + '\'' +
				", dataWriteStartTime='" + dataWriteStartTime + '\'' +
				", dataWriteTime=" + dataWriteTime +
				", homeworkId=" + homeworkId +
				", homeworkImagePageId=" + homeworkImagePageId +
				", homeworkTime=" + homeworkTime +
				", homeworkType=" + homeworkType +
				", penBluetoothAddress='" + penBluetoothAddress + '\'' +
				", studentNumber='" + studentNumber + '\'' +
				", subjectId=" + subjectId +
				", userId=" + userId +
				", upload=" + upload +
				'}';
	}
}
