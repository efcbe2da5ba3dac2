/*
 * Parses one JSON line whose "Status" field, compared without regard to case, decides the outcome:
 * on "success" the "Result" value is kept in result. For any other status result stays null, and a
 * JSONException from bad JSON or missing fields is printed and also leaves it null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponse {
    private String status;
    public Object result;

    public ApiResponse(String line) {
        try {
            JSONObject jsonObject = new JSONObject(line);
            this.status = jsonObject.get("Status").toString();
            if (this.status.equalsIgnoreCase("success")) {
                this.result = jsonObject.get("Result");
                return;
            }
            jsonObject.getJSONObject("Result").getInt("code");
            jsonObject.getJSONObject("Result").get("msg").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
