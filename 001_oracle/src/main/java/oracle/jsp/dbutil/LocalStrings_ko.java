/*
 * Korean message texts for the keys that ConnBean and DBBean read from the LocalStrings bundle;
 * ResourceBundle selects this class when the locale is Korean.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
 * Locale specific language resource bundle for strings
 */
public class LocalStrings_ko extends ListResourceBundle {
  public Object [][] getContents() {
  return contents;
}

static final Object[][] contents =
{

 {"cursor_null", "커서를 생성할 수 없음:"},
        {"stmt_err", "기본 커서를 생성하는 중 오류 발생:"},
        {"stmt_null", "Bean이 생성되지 않음:"},
        {"conn_null", "접속이 널임:"},
        {"prep_or_call_stmt", "PLAIN STMT Bean에 사용할 수 없음:"},
        {"only_call_stmt", "호출 가능한 명령문 Bean 전용:"},
        {"conn_fail", "접속을 설정할 수 없음:"},
 {"datasource_err", "데이터 소스를 가져오는 중 오류 발생: "}
  };
}
