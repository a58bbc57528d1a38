/*
 * Supplies Korean text for the file-access message keys as a ListResourceBundle, so
 * ResourceBundle.getBundle with base name oracle.jsp.webutil.fileaccess.LocalStrings and a Korean
 * locale resolves to this class. Callers look up a message by key with getString, and keys this
 * table lacks fall back to whatever parent bundle getBundle attached. The {0}, {1} and {2} markers
 * are MessageFormat-style argument slots that come back unfilled, so the caller must format them.
 */
package oracle.jsp.webutil.fileaccess;

import java.util.ListResourceBundle;

/**
 * The _ko suffix of the class name is what getBundle matches against the requested locale, so
 * renaming the class breaks lookup for Korean.
 */
public class LocalStrings_ko extends ListResourceBundle
{
   /**
    * Each row is a key followed by its message, and keys must match those used in the other locale
    * bundles exactly, including the spelling BOUNDRY, or lookups miss. The argument number decides
    * where a value goes, not its place in the sentence: CANNOT_CONNECT puts {1} before {0} here to
    * fit Korean word order, so with arguments A and B the text shows B first.
    */
   static final Object[][] contents = 
   {
	 
	 {"NULL_REQUEST_ERROR", " 요청은 널일 수 없음 \n"},
	 {"NULL_SAVE_DIR", " 업로드 디렉토리는 널일 수 없음 \n"},
	 {"NULL_MAX_SIZE", " 최대 버퍼 크기는 0일 수 없음 \n"},
         {"NOT_A_DIRECTORY", " {0}은(는) 디렉토리가 아님 \n"}, 
         {"DIR_NOT_WRITABLE", " {0}은(는) 쓰기 가능한 디렉토리가 아님 \n"}, 
         {"UNSPECIFIED_SEPARATION_BOUNDRY", " 구분 경계가 지정되지 않음 \n"},
         {"FORM_UNEXPECTED_END", " 손상된 폼 데이터: 조기 종료 \n"},
         {"FORM_NO_LEADING_BOUNDRY", " 손상된 폼 데이터: 앞 경계 없음 \n"},
         {"BAD_LINE_AFTER_TYPE", " 컨텐트 유형 뒤에 형식이 잘못된 행이 있음: {0} \n"},
         {"CORRUPT_DISPOSITION", " 내용 처리 손상: {0} \n"},
         {"INVALID_DISPOSITION", " 부적합한 내용 처리: {0} \n"},
         {"CORRUPT_TYPE", " 컨텐트 유형 손상: {0} \n"},
         {"BAD_LINE_AFTER_DISPOSITION", " 처리 뒤에 형식이 잘못된 행이 있음: {0} \n"},
         {"NOT_MULTIPART_FORM", " 게시된 컨텐트 유형이 여러 부분/폼 데이터가 아님 \n"},
         {"LENGTH_TOO_BIG", " 게시된 내용 길이 {0}(이)가 {1}의 제한을 초과함 \n"},
	 {"ERROR_WRITING_FILE", " {0} 파일에 쓸 수 없습니다. 권한과 디스크 공간을 확인하십시오. \n"},
	 {"ERROR_READING_FILE", " {0} 파일을 처리하는 중 오류 발생 \n"},  
         {"CANNOT_CONNECT", " {1}(으)로 {0}에 접속할 수 없음 \n"},
         {"CONNECTION_CLOSED", " 제공된 접속이 종료됨 \n"},
	 {"CANNOT_RECONNECT", "접속을 재설정할 수 없음 \n"},
	 {"CANNOT_CLOSE_CONNECTION", " 접속을 종료하는 중 오류 발생 \n"},
	 {"ERROR_GETTING_FILENAMES", " 데이터베이스에서 파일 이름을 가져오는 중 오류 발생 \n"},
	 {"TABLE_NAME_NULL", " 테이블 이름이 널이거나 비어 있음 \n"},
	 {"TABLE_NOT_FOUND", " {0} 테이블을 찾을 수 없음 \n"},
	 {"PREFIXCOL_NAME_NULL", " 접두어 열 이름이 널이거나 비어 있음 \n"},
	 {"FILENAMECOLL_NAME_NULL", " 파일 이름 열이 널이거나 비어 있음 \n"},
	 {"DATANAMECOLL_NAME_NULL", " 데이터 이름 열이 널이거나 비어 있음 \n"},
	 {"NULL_OR_EMPTY_TABLE", " {0} 테이블을 찾을 수 없음 \n"},
	 {"INVALID_DIR", " {0} 디렉토리를 찾을 수 없음 \n"},
	 {"INVALID_TABLE", " {0} 테이블을 찾을 수 없음 \n"},
	 {"ERROR_WRITING_LOB", " 큰 개체 {0} : {1} : {2}을(를) 쓸 수 없음 \n"},
	 {"FILE_EXISTS", " {0}이(가) 존재함 \n"},
	 {"ERROR_DELETING_EMPTY_FILES", " 빈 파일을 삭제하는 중 알 수 없는 오류 발생 \n"},
	 {"INVALID_DESTINATION", " {0}은(는) 부적합한 대상 값임 \n"},
	 {"INVALID_DESTINATION_TYPE", " {0}은(는) 부적합한 destinationType 값입니다. 파일 시스템 또는 데이터베이스여야 함 \n"},
	 {"INVALID_DESTINATION_TYPE_BOOL", " {0}은(는) 부적합한 destinationType 값입니다. 파일 시스템인 경우는 0, 데이터베이스인 경우는 1이어야 함 \n"},
	 {"INVALID_SOURCE", " {0}은(는) 부적합한 소스 값임 \n"},
	 {"INVALID_SOURCE_TYPE", " {0}은(는) 부적합한 sourceType 값입니다. 파일 시스템 또는 데이터베이스여야 함 \n"},
	 {"INVALID_SOURCE_TYPE_BOOL", " {0}은(는) 부적합한 sourceType 값입니다. 파일 시스템인 경우는 0, 데이터베이스인 경우는 1이어야 함 \n"},
	 {"INVALID_FILE_TYPE", " {0}은(는) 부적합한 fileType 값입니다. 문자 또는 바이너리여야 함 \n"},
	 {"INVALID_FILE_TYPE_INT", " {0}은(는) 부적합한 fileType 값입니다. 문자인 경우는 1, 바이너리인 경우는 0이어야 함 \n"},
	 {"INVALID_FILENAME", " 부적합한 파일 이름 값 \n"},
	 {"INVALID_OVERWRITE", " {0}은(는) 부적합한 겹쳐쓰기 값입니다. true 또는 false여야 합니다. \n"},
	 {"INVALID_RECURSE", " {0}은(는) 부적합한 순환 값입니다. true 또는 false여야 합니다. \n"},  
	 {"ERROR_LOB_LOCATOR", " lob를 가져오는 중 오류가 발생했습니다.  {0}은(는) blob 또는 clob 열을 포함해야 합니다.  \n"}, 
	 {"ERROR_OPENING_PROP_FILE", " 등록정보 파일을 열 수 없습니다. WEB-INF 디렉토리에 fileaccess.properties를 생성하십시오. 형식은 데모 예제를 확인하십시오.  \n"},  
	 {"NO_BASE_DIR", "속성 파일에서 기본 디렉토리를 가져올 수 없습니다. \n"}, 
	 {"UNKNOWN_ERROR", " {0}에서 알 수 없는 오류 발생: {1} \n"}
   };
   
   /**
    * ListResourceBundle calls this when it first loads the bundle and builds its key lookup from
    * the returned pairs.
    */
   public Object[][] getContents() 
   { 
	   return contents; 
   }
}
